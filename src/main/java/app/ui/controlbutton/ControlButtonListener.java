package app.ui.controlbutton;

import android.view.View;

import app.model.command.CommandItem;

/**
 * What the control screen does with its command buttons: a tap sends the button's command; a
 * progress button first shows its progress and can be cancelled.
 */
public interface ControlButtonListener {
    void showElement(CommandItem item);

    void onCardAction(int progress, CommandItem item);

    void onCancel();

    void onCardClick(View view, CommandItem item);
}
