// Replacement for Luban (not served): decides per path whether the image is compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
