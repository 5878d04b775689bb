/*
 * A bottom-sheet dialog base class that joins Moxy presenters to the fragment lifecycle through a
 * lazily created MvpDelegate. Each lifecycle override forwards to the delegate only if
 * getMvpDelegate has already created it. The order is create, attach on resume, detach on stop,
 * save or view teardown, and destroy on final teardown. onDestroy tells a permanent removal apart
 * from recreation, so presenters outlive configuration changes but are released when the screen
 * really goes away.
 */
package app.ui.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import moxy.MvpDelegate;
import moxy.MvpDelegateHolder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MvpDialogBase extends BottomSheetDialogFragment implements MvpDelegateHolder {
    public MvpDelegate<? extends MvpDialogBase> mvpDelegate;

    @Override
    public MvpDelegate<?> getMvpDelegate() {
        // The delegate is created on first request and reused afterwards, so every caller sees the
        // same instance.
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a prior getMvpDelegate call the field is still null here, and the delegate
        // misses onCreate.
        MvpDelegate<? extends MvpDialogBase> delegate = this.mvpDelegate;
        if (delegate != null) {
            delegate.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // When the activity is finishing, presenters are destroyed unconditionally, regardless of
        // the fragment's own state.
        if (requireActivity().isFinishing()) {
            MvpDelegate<? extends MvpDialogBase> delegate = this.mvpDelegate;
            if (delegate != null) {
                delegate.onDestroy();
            }
        } else if (!isStateSaved()) {
            boolean anyParentIsRemoving = false;
            Fragment fragment = getParentFragment();
            // The loop walks up the parent chain and stops at the first ancestor being removed, or
            // at the root. For example, a dialog inside a fragment that is being removed gets true
            // after one step.
            while (!anyParentIsRemoving && fragment != null) {
                anyParentIsRemoving = fragment.isRemoving();
                fragment = fragment.getParentFragment();
            }

            // Presenters are destroyed only when this fragment or one of its ancestors is leaving
            // for good.
            if (isRemoving() || anyParentIsRemoving) {
                MvpDelegate<? extends MvpDialogBase> delegate = this.mvpDelegate;
                if (delegate != null) {
                    delegate.onDestroy();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MvpDelegate<? extends MvpDialogBase> delegate = this.mvpDelegate;
        if (delegate != null) {
            // Views are detached before the delegate's view teardown, so presenters stop sending
            // commands to a view that is going away.
            delegate.onDetach();
        }
        MvpDelegate<? extends MvpDialogBase> currentDelegate = this.mvpDelegate;
        if (currentDelegate != null) {
            currentDelegate.onDestroyView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MvpDelegate<? extends MvpDialogBase> delegate = this.mvpDelegate;
        if (delegate != null) {
            // The view attaches on resume, which is when queued view-state commands are delivered.
            delegate.onAttach();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        MvpDelegate<? extends MvpDialogBase> delegate = this.mvpDelegate;
        if (delegate != null) {
            // The delegate's state is saved first and the view detached after, because commands
            // arriving after a state save cannot safely touch fragment UI.
            delegate.onSaveInstanceState(outState);
        }
        MvpDelegate<? extends MvpDialogBase> currentDelegate = this.mvpDelegate;
        if (currentDelegate != null) {
            currentDelegate.onDetach();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        MvpDelegate<? extends MvpDialogBase> delegate = this.mvpDelegate;
        if (delegate != null) {
            // Detaching on stop means commands sent while stopped are queued by the view state
            // until the next onResume.
            delegate.onDetach();
        }
    }

}
