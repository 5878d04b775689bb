/*
 * Contract the host activity must implement so fragments can ask it to replace, add, show, replace
 * the top or remove a fragment in the container with the given id. BaseFragment.onAttach rejects
 * any host without it.
 */
package app.ui.base.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface FragmentHost {
    <T extends Fragment> void replaceFragment(int viewId,
                                              @NonNull T fragment);

    <T extends Fragment> void addFragment(int viewId,
                                          @NonNull T fragment);

    <T extends Fragment> void showFragment(int id,
                                           @NonNull T fragment);

    <T extends Fragment> void replaceTopFragment(int id,
                                                 @NonNull T fragment);

    <T extends Fragment> void removeFragment(int id,
                                             @NonNull T fragment);
}
