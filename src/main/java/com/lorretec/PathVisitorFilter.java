/*
 * Filter contract that judges paths during NIO file-tree walks and also answers plain File and
 * directory-plus-name checks. Its negate method gives the opposite filter.
 */
package com.lorretec;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

public interface PathVisitorFilter extends FileFilter, FilenameFilter {
   String[] NO_PATHS = new String[0];

   FileVisitResult accept(Path path, BasicFileAttributes attributes);

   @Override
   boolean accept(File file);

   @Override
   boolean accept(File dir, String name);

   PathVisitorFilter negate();
}
