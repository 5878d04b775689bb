/*
 * Puts a time-picker row into delete mode on a long press. The delete button appears, the row gets
 * a shake animation, and a tap on the button then runs a ToggleElementClickListener for this row's
 * element.
 */
package app.ui.devicesettings.grid;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ru.melritra.pandoraevo.R;
import app.settings.item.SwitchableSpinnerItemWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteLongClickListener2 implements View.OnLongClickListener {
   public final TimePickerHolder owner;
   public final SwitchableSpinnerItemWrapper element;

   public DeleteLongClickListener2(TimePickerHolder owner, SwitchableSpinnerItemWrapper element) {
      this.owner = owner;
      this.element = element;
   }

   @Override
   public final boolean onLongClick(View view) {
      TimePickerHolder owner = this.owner;
      SwitchableSpinnerItemWrapper element = this.element;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(element, "$element");
      owner.binding.deleteGridButton.setVisibility(View.VISIBLE);
      Animation animation = AnimationUtils.loadAnimation(owner.binding.getRoot().getContext(), R.anim.delete_shake);
      owner.binding.getRoot().setAnimation(animation);
      // The delete action is wired only at this point, after the long press has made the button
      // visible.
      owner.binding.deleteGridButton.setOnClickListener(new ToggleElementClickListener(element, owner));
      // Returning true consumes the long press, so a normal click is not also delivered when the
      // finger lifts.
      return true;
   }
}
