/*
 * Lists the direct children of one directory by running Files.walkFileTree to depth 1 with this
 * object as the visitor. Before the walk, readEntries sets currentParent, and both visit callbacks
 * append a FileEntry linked to that parent. Entries for directories reaching preVisitDirectory
 * also carry their fileKey. The entries list and currentParent are per-walk fields shared by the
 * callbacks, so a walk must finish before the next readEntries on the same instance.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DirectoryWalker
extends SimpleFileVisitor {
    public FileEntry currentParent;
    public final boolean followLinks;
    public FileEntryList entries;

    public DirectoryWalker(boolean followLinks) {
        this.followLinks = followLinks;
        this.entries = new FileEntryList();
    }

    public final boolean getFollowLinks() {
        return this.followLinks;
    }

    @NotNull
    public FileVisitResult preVisitDirectory(@NotNull Path dir, @NotNull BasicFileAttributes attrs) throws IOException {
        FileEntry fileEntry = new FileEntry(dir, attrs.fileKey(), this.currentParent);
        this.entries.add(fileEntry);
        FileVisitResult fileVisitResult = super.preVisitDirectory(dir, attrs);
        return fileVisitResult;
    }

    @NotNull
    public final List<FileEntry> readEntries(@NotNull FileEntry dir) {
        try {
            this.currentParent = dir;
            // With max depth 1, children are not descended into: each child, directories included,
            // arrives through visitFile. Only the start directory goes through preVisitDirectory.
            // The link-following options are derived from followLinks.
            Files.walkFileTree(dir.getPath(), LinkFollowingOptions.INSTANCE.toVisitOptions(this.followLinks), 1, this);
            // The start directory is visited first and added first, so dropping the first entry
            // leaves only its children.
            this.entries.removeFirst();
            FileEntryList result = this.entries;
            // A fresh list is installed after every walk, so the returned list is not touched by
            // later calls and the next walk starts empty.
            this.entries = new FileEntryList();
            return result;
        } catch (Throwable thrown) {
            // The list is reset on failure as well, so partial entries from a failed walk never
            // leak into the next call.
            this.entries = new FileEntryList();
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    public FileVisitResult visitFile(@NotNull Path file, @NotNull BasicFileAttributes attrs) throws IOException {
        FileEntry fileEntry = new FileEntry(file, null, this.currentParent);
        this.entries.add(fileEntry);
        FileVisitResult fileVisitResult = super.visitFile(file, attrs);
        return fileVisitResult;
    }

    @Override
    public FileVisitResult visitFile(Object file, BasicFileAttributes attrs) throws IOException {
        // SimpleFileVisitor is used as a raw type, so these Object overrides forward to the Path
        // overloads after conversion.
        return visitFile(PathConversions.asPath(file), attrs);
    }

    @Override
    public FileVisitResult preVisitDirectory(Object dir, BasicFileAttributes attrs) throws IOException {
        return preVisitDirectory(PathConversions.asPath(dir), attrs);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
