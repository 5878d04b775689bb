package app.ui.base;

import app.ui.base.fragment.BaseView;

import moxy.viewstate.MvpViewState;

/**
 * Implements no methods, so this view state records and replays no commands.
 */
public class EmptyViewState extends MvpViewState<BaseView>
    implements BaseView {

}
