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

  private final VipInfo defaultValue = new VipInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);

  @Override
  public Object writeTo(Object o, OutputStream outputStream, Continuation continuation) throws IOException {
    return encodeTo((VipInfo)o, outputStream, continuation);
  }

  @Override
  public Object readFrom(InputStream inputStream, Continuation<? super VipInfo> continuation) throws androidx.datastore.core.CorruptionException {
    try {
      AppInfo appInfoDecoded = new AppInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
      appInfoDecoded.mergeFrom(XorCodec.decode(StreamsKt.readBytes(inputStream), CharConstants.getChars()));
      return ProtoConverter.toVipInfo(appInfoDecoded);
    } catch (Exception e) {
      throw new androidx.datastore.core.CorruptionException("Cannot read.", e);
    }
  }

  @Override
  public VipInfo getDefaultValue() { return this.defaultValue; }

  public Object encodeTo(VipInfo vipInfo, OutputStream outputStream, Continuation<? super Unit> continuation) throws IOException {
    byte[] serializedBytes;
    serializedBytes = ProtoConverter.toProto(vipInfo).toBytes();
    if (serializedBytes != null) {
      byte[] encodedSerializedBytes = XorCodec.encode(serializedBytes, CharConstants.getChars());
      if (encodedSerializedBytes != null) { StreamsKt.writeChunkedDefaults(outputStream, encodedSerializedBytes, 0, 2, null); }
    }
    return Unit.INSTANCE;
  }
}
