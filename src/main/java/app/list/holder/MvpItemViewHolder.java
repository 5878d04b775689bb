/*
 * Holder that ties a Moxy delegate to the binding lifecycle of a row. bind creates and attaches
 * the delegate, and release detaches and destroys it, in reverse order.
 */
package app.list.holder;

import android.view.View;

import moxy.MvpDelegate;
import moxy.MvpDelegateHolder;

public abstract class MvpItemViewHolder<T> extends ItemViewHolder<T> implements MvpDelegateHolder {

    /**
     * The delegate is created on first call to getMvpDelegate, so calling release before bind
     * still creates one.
     */
    public MvpDelegate<? extends MvpItemViewHolder<? super T>> mvpDelegate;

    public MvpItemViewHolder(View view) {
        super(view);
    }

    @Override
    public void release() {
        MvpDelegate<?> delegate = getMvpDelegate();
        if (delegate != null) {
            delegate.onDetach();
        }
        MvpDelegate<?> delegate1 = getMvpDelegate();
        if (delegate1 != null) {
            delegate1.onDestroy();
        }
    }

    @Override
    public MvpDelegate<?> getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public void bind(T item) {
        // onCreate must run before onAttach, and release undoes them as onDetach then onDestroy.
        MvpDelegate<?> delegate = getMvpDelegate();
        if (delegate != null) {
            delegate.onCreate();
        }
        MvpDelegate<?> delegate1 = getMvpDelegate();
        if (delegate1 != null) {
            delegate1.onAttach();
        }
    }
}
