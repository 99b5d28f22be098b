/** Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): only the members this app calls. */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY_VIEW = 0x555;
    private final int layoutResId;
    private List<T> data;
    private int emptyLayout;
    private OnItemClickListener itemListener;
    private OnItemChildClickListener childListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() { return data; }

    public void addData(Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        if (start == 0) notifyDataSetChanged(); else notifyItemRangeInserted(start, newData.size());
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        notifyDataSetChanged();
    }

    /** The layout is inflated into the list (as its single item) whenever data is empty. */
    public void setEmptyView(int layoutResId, ViewGroup parent) {
        // The parent argument is ignored in this stub and only the layout id is kept, inflated
        // later against the RecyclerView in onCreateViewHolder; the library's method inflates the
        // layout at once with the parent's context and sets that view as the empty view.
        emptyLayout = layoutResId;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) { itemListener = l; }

    public void setOnItemChildClickListener(OnItemChildClickListener l) { childListener = l; }

    private boolean showsEmpty() { return data.isEmpty() && emptyLayout != 0; }

    @Override public int getItemCount() { return showsEmpty() ? 1 : data.size(); }

    @Override public int getItemViewType(int position) { return showsEmpty() ? EMPTY_VIEW : 0; }

    @SuppressWarnings("unchecked")
    @Override public K onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean empty = viewType == EMPTY_VIEW;
        View v = LayoutInflater.from(parent.getContext()).inflate(empty ? emptyLayout : layoutResId, parent, false);
        if (empty) return (K) new BaseViewHolder(v);
        K h = createHolder(v);
        h.adapter = this;
        v.setOnClickListener(x -> {
            int p = h.getAdapterPosition();
            if (itemListener != null && p != RecyclerView.NO_POSITION) itemListener.onItemClick(this, x, p);
        });
        return h;
    }

    @Override public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) != EMPTY_VIEW) convert(holder, data.get(position));
    }

    void childClick(View view, int position) {
        if (childListener != null) childListener.onItemChildClick(this, view, position);
    }

    /** Builds K from the subclass's type arguments; inner (non-static) holders get this adapter as outer instance. */
    @SuppressWarnings("unchecked")
    private K createHolder(View v) {
        for (Class<?> c = getClass(); c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type st = c.getGenericSuperclass();
            if (!(st instanceof ParameterizedType)) continue;
            for (Type a : ((ParameterizedType) st).getActualTypeArguments()) {
                if (!(a instanceof Class) || !BaseViewHolder.class.isAssignableFrom((Class<?>) a)) continue;
                Class<?> z = (Class<?>) a;
                try {
                    boolean inner = z.isMemberClass() && !Modifier.isStatic(z.getModifiers());
                    Constructor<?> k = inner ? z.getDeclaredConstructor(z.getEnclosingClass(), View.class) : z.getDeclaredConstructor(View.class);
                    k.setAccessible(true);
                    return (K) (inner ? k.newInstance(this, v) : k.newInstance(v));
                } catch (InvocationTargetException e) {
                    Throwable t = e.getCause();
                    if (t instanceof RuntimeException) throw (RuntimeException) t;
                    if (t instanceof Error) throw (Error) t;
                    throw new RuntimeException(t);
                } catch (ReflectiveOperationException | IllegalArgumentException ignored) {
                }
            }
        }
        return (K) new BaseViewHolder(v);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
