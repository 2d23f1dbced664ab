// Stand-in for the DTF face verification SDK (not served): starts a text to append to.
package faceverify;

public class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
