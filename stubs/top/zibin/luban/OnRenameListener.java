package top.zibin.luban;

/** Stand-in for Luban's OnRenameListener (not served): names the compressed file. */
public interface OnRenameListener {
    String rename(String filePath);
}
