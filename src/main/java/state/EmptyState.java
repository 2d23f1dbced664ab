package state;

/**
 * What an empty page or empty list shows. The page bases read imageRes/iconRes, title, tips,
 * buttonText/btnText and backgroundRes; the list view models write imageRes/iconRes,
 * text/message and textColor, which AdapterEmptyView reads. Both wordings of a field are kept so
 * every caller finds its own.
 */
public class EmptyState {
    public int imageRes;
    public int iconRes;
    public int backgroundRes;
    public int textColor;
    public String title;
    public String tips;
    public String text;
    public String message;
    public String buttonText;
    public String btnText;
    public OnClickListener clickListener;

    public interface OnClickListener {
        void onClick();
    }
}
