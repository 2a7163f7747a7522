// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package header;

public enum HeaderKind { CLASS, FILE_FACADE, MULTIFILE_CLASS_PART }
