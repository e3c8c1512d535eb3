/*
 * Stores VipInfo for DataStore as bytes run through XorCodec with the CharConstants key. Writing
 * converts the value to a proto, encodes it and writes it. Reading reverses those steps through
 * AppInfo and ProtoConverter, and reports any failure as corruption.
 */
package settings;

import app.crypto.XorCodec;
import app.model.ProtoConverter;
import app.util.StreamsKt;
import app.vip.VipInfo;
import virtualapp.model.AppInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MemorySettingsSerializer implements androidx.datastore.core.Serializer<VipInfo> {

  private final VipInfo defaultValue = new VipInfo();

  @Override
  public Object writeTo(VipInfo o, OutputStream outputStream, Continuation continuation) {
    return encodeTo((VipInfo)o, outputStream, continuation);
  }

  @Override
  public Object readFrom(InputStream inputStream, Continuation<? super VipInfo> continuation) {
    try {
      AppInfo appInfoDecoded = new AppInfo();
      // Reads the stream's bytes, decodes them with the same key that encodeTo uses, then fills a
      // fresh AppInfo from the result.
      appInfoDecoded.fromBytes(XorCodec.decode(StreamsKt.readBytes(inputStream), CharConstants.getChars()));
      return ProtoConverter.toVipInfo(appInfoDecoded);
    } catch (Exception e) {
      // Any failure is rethrown as an unchecked CorruptionException through sneakyThrow; the outer
      // throw is never reached because sneakyThrow always throws.
      throw MemorySettingsSerializer.<RuntimeException>sneakyThrow(new androidx.datastore.core.CorruptionException("Cannot read.", e));
    }
  }

  @Override
  public VipInfo getDefaultValue() { return this.defaultValue; }

  public Object encodeTo(VipInfo vipInfo, OutputStream outputStream, Continuation<? super Unit> continuation) {
    byte[] serializedBytes;
    serializedBytes = ProtoConverter.toProto(vipInfo).toBytes();
    // If either byte array is null, nothing is written and Unit is still returned, leaving the
    // stream empty.
    if (serializedBytes != null) {
      byte[] encodedSerializedBytes = XorCodec.encode(serializedBytes, CharConstants.getChars());
      if (encodedSerializedBytes != null) { StreamsKt.writeChunked(outputStream, encodedSerializedBytes, 1024); }
    }
    return Unit.INSTANCE;
  }

  // DataStore's Serializer declares no checked exception, but wants CorruptionException (an
  // IOException) from readFrom to start its corruption handler.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
    throw (E) e;
  }
}
