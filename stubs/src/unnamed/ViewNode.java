// Stand-in: compose-ui's layout node, reduced to a tree whose nodes each own one Android View: layouts are
// LinearLayouts (rows horizontal; columns and boxes vertical), and the widgets are TextView, Button, EditText,
// CheckBox (chips), ProgressBar and plain Views (spacers, dividers, image placeholders). A view is made when its
// node is inserted (top-down); the properties the setters store are pushed to it.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewNode {
    public static final int LAYOUT = 0, TEXT = 1, BUTTON = 2, FIELD = 3, CHIP = 4, PROGRESS = 5, BLOCK = 6;

    public final int kind;
    ViewNode parent;
    final List<ViewNode> children = new ArrayList<>();
    View view;
    private final Map<String, Object> props = new HashMap<>();
    private boolean binding;

    public ViewNode(int kind) {
        this.kind = kind;
    }

    /** Stores one property and pushes it to the view (what a PropertyUpdater does). */
    void set(String key, Object value) {
        props.put(key, value);
        if (view != null) bind();
    }

    public View getView() {
        return view;
    }

    public List<ViewNode> getChildren() {
        return children;
    }

    public Object get(String key) {
        return props.get(key);
    }

    private String string(String key) {
        Object value = props.get(key);
        return value == null ? "" : value.toString();
    }

    private boolean flag(String key, boolean fallback) {
        Object value = props.get(key);
        return value == null ? fallback : (Boolean) value;
    }

    private Modifier modifier() {
        Object modifier = props.get("modifier");
        return modifier instanceof Modifier ? (Modifier) modifier : EmptyModifier.INSTANCE;
    }

    /** The text a user reads on this node and the nodes under it (a button's label). */
    public String text() {
        if (kind == TEXT) return string("text");
        StringBuilder text = new StringBuilder();
        for (ViewNode child : children) {
            String part = child.text();
            if (!part.isEmpty()) text.append(text.length() == 0 ? "" : " ").append(part);
        }
        return text.toString();
    }

    private boolean hostsChildViews() {
        return kind == LAYOUT;
    }

    void attach(Context context) {
        if (view != null) return;
        view = createView(context);
        for (int i = 0; i < children.size(); i++) {
            ViewNode child = children.get(i);
            child.attach(context);
            if (hostsChildViews()) ((ViewGroup) view).addView(child.view, i, child.layoutParams(this));
        }
        bind();
    }

    void insertChild(int index, ViewNode child, Context context) {
        child.parent = this;
        child.attach(context);
        children.add(index, child);
        if (hostsChildViews()) ((ViewGroup) view).addView(child.view, index, child.layoutParams(this));
        labelChanged();
    }

    void removeChildren(int index, int count) {
        List<ViewNode> removed = children.subList(index, index + count);
        for (ViewNode child : removed) child.parent = null;
        removed.clear();
        if (hostsChildViews()) ((ViewGroup) view).removeViews(index, count);
        labelChanged();
    }

    void moveChildren(int from, int to, int count) {
        int dest = from > to ? to : to - count;
        List<ViewNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(dest, moved);
        if (hostsChildViews()) {
            ViewGroup group = (ViewGroup) view;
            group.removeViews(from, count);
            for (int i = 0; i < count; i++) group.addView(moved.get(i).view, dest + i, moved.get(i).layoutParams(this));
        }
    }

    /** A button shows the text of what it holds: tell the nearest button above that it changed. */
    private void labelChanged() {
        for (ViewNode node = this; node != null; node = node.parent) {
            if (node.kind == BUTTON || node.kind == CHIP) {
                if (node.view != null) node.bind();
                return;
            }
        }
    }

    private View createView(Context context) {
        switch (kind) {
            case TEXT:
                return new android.widget.TextView(context);
            case BUTTON: {
                Button button = new Button(context);
                button.setOnClickListener(v -> invoke("onClick"));
                return button;
            }
            case CHIP: {
                CheckBox chip = new CheckBox(context);
                chip.setOnClickListener(v -> {
                    chip.setChecked(flag("selected", false)); // the state decides, not the click
                    invoke("onClick");
                });
                return chip;
            }
            case FIELD: {
                EditText field = new EditText(context);
                field.addTextChangedListener(new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                    @Override public void afterTextChanged(Editable s) {
                        Object onChange = props.get("onValueChange");
                        if (!binding && onChange != null && !s.toString().equals(string("value"))) {
                            ((Function1<Object, ?>) onChange).invoke(s.toString());
                        }
                    }
                });
                return field;
            }
            case PROGRESS:
                return new ProgressBar(context);
            case BLOCK:
                return new View(context);
            default:
                return new LinearLayout(context);
        }
    }

    private void invoke(String key) {
        Object action = props.get(key);
        if (action != null && flag("enabled", true)) ((Function0<?>) action).invoke();
    }

    @SuppressWarnings("deprecation")
    void bind() {
        binding = true;
        try {
            Modifier modifier = modifier();
            float density = view.getResources().getDisplayMetrics().density;
            int start = 0, top = 0, end = 0, bottom = 0;
            // Every Padding element is summed into the view's own padding, e.g. padding(8) then
            // padding(4) at density 2 gives 24 px, whatever its place in the chain. In Compose,
            // order matters: padding placed before background leaves its space outside the
            // background, but here all padding lies inside it.
            for (Object element : modifier.elements) {
                if (element instanceof Modifier.Padding) {
                    Modifier.Padding padding = (Modifier.Padding) element;
                    start += Math.round(padding.start * density);
                    top += Math.round(padding.top * density);
                    end += Math.round(padding.end * density);
                    bottom += Math.round(padding.bottom * density);
                }
            }
            view.setPaddingRelative(start, top, end, bottom);
            Modifier.Background background = modifier.find(Modifier.Background.class);
            if (background != null) view.setBackgroundColor(TextColors.argb(background.color, 0));
            Modifier.Click click = modifier.find(Modifier.Click.class);
            if (click != null) {
                view.setOnClickListener(v -> click.onClick.invoke());
            } else if (kind == LAYOUT || kind == TEXT || kind == BLOCK) {
                view.setOnClickListener(null);
                view.setClickable(false);
            }
            if (parent != null && parent.hostsChildViews()) view.setLayoutParams(layoutParams(parent));
            view.setEnabled(flag("enabled", true));
            if (props.get("tag") != null) view.setTag(props.get("tag"));
            switch (kind) {
                case LAYOUT: {
                    LinearLayout layout = (LinearLayout) view;
                    Object value = props.get("policy");
                    MeasurePolicy policy = value instanceof MeasurePolicy ? (MeasurePolicy) value : null;
                    // Any policy that is not a row, including a box's, lines its children up
                    // vertically here. Compose's Box instead draws its children over one another.
                    layout.setOrientation(policy != null && policy.kind == MeasurePolicy.ROW
                            ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                    int gravity = 0;
                    if (policy != null && policy.arrangement != null) gravity |= policy.arrangement.gravity;
                    if (policy != null && policy.alignment != null) gravity |= policy.alignment.gravity;
                    layout.setGravity(gravity == 0 ? android.view.Gravity.START | android.view.Gravity.TOP : gravity);
                    break;
                }
                case TEXT: {
                    android.widget.TextView text = (android.widget.TextView) view;
                    text.setText(string("text"));
                    Object color = props.get("color");
                    // A missing or unspecified colour gives opaque black here. Material's Text
                    // would instead take its colour from the style or from LocalContentColor.
                    text.setTextColor(TextColors.argb(color == null ? 0 : (Long) color, 0xFF000000));
                    Object style = props.get("style");
                    if (style instanceof TextStyle) {
                        text.setTextSize(((TextStyle) style).fontSizeSp);
                        text.setTypeface(null, ((TextStyle) style).bold ? Typeface.BOLD : Typeface.NORMAL);
                    }
                    Object maxLines = props.get("maxLines");
                    text.setMaxLines(maxLines == null ? Integer.MAX_VALUE : (Integer) maxLines);
                    break;
                }
                // Only LAYOUT nodes host child views. A button or chip therefore shows just the
                // text of its descendants, joined by spaces, and any icons, spacers or other
                // non-text content are not drawn, unlike Compose, which renders a button's whole
                // content.
                case BUTTON:
                    ((Button) view).setText(text());
                    break;
                case CHIP:
                    ((CheckBox) view).setText(text());
                    ((CheckBox) view).setChecked(flag("selected", false));
                    break;
                case FIELD: {
                    EditText field = (EditText) view;
                    field.setHint(string("label"));
                    Object keyboard = props.get("keyboardType");
                    int type = InputType.TYPE_CLASS_TEXT;
                    // Only codes 4 and 6, which are Compose's KeyboardType Phone and Email, change
                    // the input type. Other types, such as Number or Decimal, reach the view as
                    // plain text instead of a numeric keyboard.
                    if (keyboard != null && (Integer) keyboard == 4) type = InputType.TYPE_CLASS_PHONE;
                    if (keyboard != null && (Integer) keyboard == 6) type |= InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                    if (flag("password", false)) type |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    Object minLines = props.get("minLines");
                    if (minLines != null && (Integer) minLines > 1) type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                    if (field.getInputType() != type) field.setInputType(type);
                    field.setTransformationMethod(flag("password", false) ? PasswordTransformationMethod.getInstance() : null);
                    if (minLines != null) field.setMinLines(Math.max(1, (Integer) minLines));
                    String value = string("value");
                    if (!field.getText().toString().equals(value)) {
                        field.setText(value);
                        field.setSelection(value.length());
                    }
                    break;
                }
                case BLOCK: {
                    Object color = props.get("color");
                    if (color != null) view.setBackgroundColor(TextColors.argb((Long) color, 0));
                    break;
                }
                default:
                    break;
            }
        } finally {
            binding = false;
        }
        if (kind == TEXT) labelChanged();
    }

    /** The layout parameters the modifier asks of a child of a LinearLayout. */
    private LinearLayout.LayoutParams layoutParams(ViewNode parent) {
        Modifier modifier = modifier();
        float density = parent.view.getResources().getDisplayMetrics().density;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0;
        for (Object element : modifier.elements) {
            if (element instanceof FillElement) {
                if (((FillElement) element).width) width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (((FillElement) element).height) height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (element instanceof LayoutWeightElement) {
                weight = ((LayoutWeightElement) element).weight;
            } else if (element instanceof Modifier.Size) {
                Modifier.Size size = (Modifier.Size) element;
                if (!Float.isNaN(size.width)) width = Math.round(size.width * density);
                if (!Float.isNaN(size.height)) height = Math.round(size.height * density);
            }
        }
        if (weight > 0) {
            if (((LinearLayout) parent.view).getOrientation() == LinearLayout.HORIZONTAL) {
                width = 0;
            } else {
                height = 0;
            }
        }
        return new LinearLayout.LayoutParams(width, height, weight);
    }
}
