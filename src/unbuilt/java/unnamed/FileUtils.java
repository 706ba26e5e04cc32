/*
 * Static file helpers. copyFile replaces an existing target, creates directories for directory
 * sources and streams bytes for files, throwing its own exceptions when a step fails.
 * deleteRecursively walks a tree bottom-up and deletes each entry. The name helpers split a file
 * name at a dot, and resolveFile joins a base and a relative path unless the relative one already
 * has a root.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.io.FileWalkDirection;
import kotlin.text.StringsKt;

public class FileUtils extends ZeroArgBase {

   public FileUtils() {
      super(0);
   }

   public static void copyFile(File source, File target) throws IOException {
      // A missing source throws before the target is touched.
      if(source.exists()) {
         // An existing target must be deletable; a directory target with contents will not be,
         // since delete removes only empty directories.
         if(target.exists() && !target.delete()) {
            throw new DestinationExistsException(source, target, "Tried to overwrite the destination, but failed to delete it.");
         } else {
            if(source.isDirectory()) {
               // Only the directory itself is created; the source's contents are not copied.
               if(!target.mkdirs()) {
                  throw new ProtoParseException(source, target, "Failed to create target directory.");
               }
            } else {
               File parent = target.getParentFile();
               if(parent != null) {
                  // The result is ignored, so a failure here shows up when the output stream
                  // opens.
                  parent.mkdirs();
               }

               FileInputStream input = new FileInputStream(source);

               try {
                  FileOutputStream output = new FileOutputStream(target);

                  try {
                     // Bytes move in 8192-byte chunks.
                     PdfViewerUtils.copyStream(input, output, 8192);
                  } catch (Throwable copyError) {
                     // On failure the output is closed with the original error attached, and that
                     // error is rethrown.
                     ComposeSliderUtils.closeQuietly(output, copyError);
                     throw copyError;
                  }

                  output.close();
               } catch (Throwable error) {
                  // The input is closed the same way, so an error while opening or copying never
                  // leaves it open.
                  ComposeSliderUtils.closeQuietly(input, error);
                  throw error;
               }

               input.close();
            }

         }
      } else {
         throw new FileBackedSource(source, null, "The source file doesn't exist.", 2, null);
      }
   }

   public static void deleteRecursively(File root) {
      FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
      // Bottom-up order visits children before their directory, so each directory is already empty
      // when its turn comes.
      DirectoryWalk walk = new DirectoryWalk(root, direction, null, null, null, 0, 32, null);
      DirectoryWalkIterator iterator = new DirectoryWalkIterator(walk);
      // Every entry is attempted, even after a failed deletion; the result is not reported.
      boolean allDeleted = true;

      while(iterator.hasNext()) {
         File file = (File)iterator.next();
         // An entry that is already gone counts as deleted.
         allDeleted = (file.delete() || !file.exists()) && allDeleted;
      }

   }

   public static String getFileExtension(File file) {
      String name = file.getName();
      return StringsKt.k0('.', name, "");
   }

   public static String getNameWithoutExtension(File file) {
      String name = file.getName();
      int index = StringsKt.T(0, 6, name, ".");
      String result;
      // With no match the whole name comes back; otherwise the text before index, so with index 3,
      // "data.txt" gives "data".
      if(index == -1) {
         result = name;
      } else {
         result = name.substring(0, index);
      }

      return result;
   }

   public static File resolveFile(File base, String relative) {
      File file = new File(relative);
      String path = file.getPath();
      // A path that has a root is returned unchanged.
      if(FilePathRoots.rootLength(path) > 0) {
         return file;
      } else {
         String basePath = base.toString();
         int length = basePath.length();
         File resolved;
         // With an empty base the relative path is returned by itself.
         if(length != 0) {
            char separator = File.separatorChar;
            // When M returns false a separator is inserted between base and relative; otherwise
            // the two strings are joined directly.
            if(!StringsKt.M(basePath, separator)) {
               resolved = new File(basePath + separator + file);
               return resolved;
            }
         }

         resolved = new File(basePath + file);
         return resolved;
      }
   }
}
