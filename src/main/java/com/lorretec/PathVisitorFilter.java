package com.lorretec;

import j$.nio.file.FileVisitResult;
import j$.nio.file.Path;
import j$.nio.file.attribute.BasicFileAttributes;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

public interface PathVisitorFilter extends FileFilter, FilenameFilter {
   /**
    * A shared zero-length array, so empty results need no new allocation.
    */
   String[] NO_PATHS = new String[0];

   /**
    * The Path form returns a FileVisitResult where the File forms return a boolean.
    */
   FileVisitResult accept(Path path, BasicFileAttributes attributes);

   @Override
   boolean accept(File file);

   @Override
   boolean accept(File dir, String name);

   PathVisitorFilter negate();
}
