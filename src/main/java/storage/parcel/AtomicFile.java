/*
 * Persists a subclass's state as a Parcel in one file. Save writes the magic chars, a version int
 * and the subclass payload, and load reads them back in that order before calling readFromParcel.
 * Writes go through a temporary file renamed over the target and fall back to writing the target
 * directly, all under a shared lock. Errors on both paths are printed or swallowed rather than
 * thrown.
 */
package storage.parcel;

import android.os.Parcel;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class AtomicFile {
   public static final char[] MAGIC = new char[]{'n', 'o', 'o', 'm'};
   public final Object lock = new Object();
   public File file;
   public File backupFile;

   /**
    * With no backup file given, the temporary file sits next to the target with ".tmp" appended,
    * so data/state becomes data/state.tmp.
    */
   public AtomicFile(File file, File backupFile) {
      this.file = file;
      if (backupFile != null) {
         file = backupFile;
      } else {
         file = new File(file.getParent(), file.getName() + ".tmp");
      }

      this.backupFile = file;
   }

   public final void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

   }

   public final void writeFileDirect(byte[] data) {
      FileOutputStream stream = null;

      try {
         stream = new FileOutputStream(this.file);
         stream.write(data);
         stream.getFD().sync();
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         this.closeQuietly(stream);
      }

   }

   // Writes to the temporary file first, then renames it over the target file.
   public final boolean writeFileAtomically(byte[] data) {
      FileOutputStream stream = null;

      try {
         stream = new FileOutputStream(this.backupFile);
         stream.write(data);
         stream.getFD().sync();
         // Syncing before the rename means the file moved over the target already holds every
         // byte. A failed rename returns false so save can retry with a direct write.
         return this.backupFile.renameTo(this.file);
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      } finally {
         this.closeQuietly(stream);
      }
   }

   public int getVersion() {
      return 0;
   }

   public void load() {
      Parcel parcel = Parcel.obtain();
      FileInputStream stream = null;

      try {
         // Load returns without reading anything if the file is absent or a single read returns
         // fewer bytes than the file length. Any exception also ends load silently, and the parcel
         // is recycled in every case.
         if (!this.file.exists()) {
            return;
         }

         int length = (int)this.file.length();
         byte[] data = new byte[length];
         stream = new FileInputStream(this.file);
         if (length != stream.read(data)) {
            return;
         }

         parcel.unmarshall(data, 0, length);
         parcel.setDataPosition(0);
         this.checkMagic(parcel);
         int version = parcel.readInt();
         this.readFromParcel(parcel, version);
      } catch (Exception e) {
         return;
      } finally {
         parcel.recycle();
         this.closeQuietly(stream);
      }

   }

   public boolean checkMagic(Parcel parcel) {
      return Arrays.equals(parcel.createCharArray(), MAGIC);
   }

   public abstract void readFromParcel(Parcel parcel, int version);

   public void save() {
      Parcel parcel = Parcel.obtain();

      try {
         this.writeMagic(parcel);
         this.writeVersion(parcel);
         this.writeToParcel(parcel);
         byte[] data = parcel.marshall();
         // Only the file write sits under the lock, so concurrent saves build their parcels in
         // parallel but their writes to the files do not interleave.
         synchronized (this.lock) {
            if (this.backupFile != null) {
               if (!this.writeFileAtomically(data)) {
                  this.writeFileDirect(data);
               }
            } else {
               this.writeFileDirect(data);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         parcel.recycle();
      }

   }

   public void writeMagic(Parcel parcel) {
      parcel.writeCharArray(MAGIC);
   }

   public abstract void writeToParcel(Parcel parcel);

   public void writeVersion(Parcel parcel) {
      parcel.writeInt(this.getVersion());
   }
}
