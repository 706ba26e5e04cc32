/*
 * Implements file metadata lookup and moves on java.nio.file for string-backed FsPath values.
 * getMetadata reports a path it cannot read attributes for as null, while move passes failures on
 * to the caller; both send every throwable through sneakyThrow, so checked exceptions escape
 * without being declared.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.CopyOption;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends SystemFileSystem {
    /**
     * Treats a zero epoch timestamp as absent: a FileTime of 0 ms yields null, and 1500 ms yields
     * 1500L.
     */
    public static Long toNullableMillis(FileTime fileTime) {
        long jToMillis = fileTime.toMillis();
        Long lValueOf = Long.valueOf(jToMillis);
        if (jToMillis == 0) {
            return null;
        }
        return lValueOf;
    }

    @Override // unnamed.SystemFileSystem
    public final FileMetadata getMetadata(FsPath fsPath) {
        try {
            Path path = Paths.get(fsPath.value.asString(), new String[0]);
            BasicFileAttributes attributes;
            try {
                // NOFOLLOW_LINKS makes a symbolic link report its own attributes, which is what
                // lets isSymbolicLink below return true.
                LinkOption[] linkOptionArr = {LinkOption.NOFOLLOW_LINKS};
                attributes = Files.readAttributes(path, (Class<BasicFileAttributes>) BasicFileAttributes.class, linkOptionArr);
            } catch (FileSystemException e) {
                // Any FileSystemException, including a missing file, becomes a null result rather
                // than an error.
                return null;
            }
            // Reading the link target can still throw; that goes to the outer catch and is
            // rethrown unchanged.
            Path linkTarget = attributes.isSymbolicLink() ? Files.readSymbolicLink(path) : null;
            FsPath symlinkTarget = null;
            if (linkTarget != null) {
                String separator = FsPath.SEPARATOR;
                symlinkTarget = ValueKind.fromString(linkTarget.toString());
            }
            // Each timestamp is null-checked before conversion, so an absent time and a zero time
            // both come out null.
            return new FileMetadata(attributes.isRegularFile(), attributes.isDirectory(), symlinkTarget, attributes.size(), attributes.creationTime() != null ? toNullableMillis(attributes.creationTime()) : null, attributes.lastModifiedTime() != null ? toNullableMillis(attributes.lastModifiedTime()) : null, attributes.lastAccessTime() != null ? toNullableMillis(attributes.lastAccessTime()) : null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.SystemFileSystem
    public final void move(FsPath fsPath, FsPath fsPath2) {
        try {
            try {
                Path path = Paths.get(fsPath.value.asString(), new String[0]);
                Path path2 = Paths.get(fsPath2.value.asString(), new String[0]);
                // The move must be atomic and overwrites an existing target.
                CopyOption[] copyOptionArr = {StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING};
                Files.move(path, path2, copyOptionArr);
            } catch (NoSuchFileException e) {
                // The NIO message is carried over into the FileNotFoundException.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e2) {
                // This exception is logged and rethrown, so callers see that the move did not happen.
                ProtocolLogger.log("atomic move not supported");
                throw e2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
