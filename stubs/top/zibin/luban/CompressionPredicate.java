package top.zibin.luban;

/** Stand-in for Luban's CompressionPredicate (top.zibin:Luban, not served): whether a path is compressed at all. */
public interface CompressionPredicate {
    boolean apply(String path);
}
