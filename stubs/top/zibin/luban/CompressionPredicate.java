// Stand-in for Luban's top.zibin.luban.CompressionPredicate: which paths get compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
