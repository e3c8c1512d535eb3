/*
 * Stores a subclass's JSON state inside the parcel format: the JSON text is XOR-masked and written
 * as a length-prefixed byte array. Reading reverses those steps before handing the object to
 * readJson.
 */
package storage.parcel;

import android.os.Parcel;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonFileStore extends AtomicFile {
   public JsonFileStore(String path) {
      super(new File(path), null);
   }

   public JsonFileStore(File file, File tempFile) {
      super(file, tempFile);
   }

   // Undoes the XOR mask applied by encryptBytes, in place.
   public final byte[] decryptBytes(byte[] data) {
      for(int i = 0; i < data.length; ++i) {
         // Compound assignment narrows to byte, so only the constant's low eight bits take effect.
         // XOR twice restores the input, so both methods perform the same operation.
         data[i] ^= 0x30bf21;
      }

      return data;
   }

   public final byte[] encryptBytes(byte[] data) {
      for(int i = 0; i < data.length; ++i) {
         data[i] ^= 0x30bf21;
      }

      return data;
   }

   public abstract void readJson(JSONObject json);

   @Override
   public final void readFromParcel(Parcel parcel, int version) {
      try {
         // The leading int sizes the array to the length readByteArray expects. Any failure,
         // including bad JSON, skips readJson and leaves state unchanged.
         byte[] data = new byte[parcel.readInt()];
         parcel.readByteArray(data);
         String text = new String(this.decryptBytes(data));
         this.readJson(new JSONObject(text));
      } catch (Throwable ignored) {
      }

   }

   public abstract void writeJson(JSONObject json, int flags) throws JSONException;

   @Override
   public final void writeToParcel(Parcel parcel) {
      JSONObject json = new JSONObject();

      try {
         this.writeJson(json, 0);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      byte[] data = this.encryptBytes(json.toString().getBytes());
      parcel.writeInt(data.length);
      parcel.writeByteArray(data);
   }
}
