/*
 * Groups the view holders of the side menus' rows as nested static classes, one per item type.
 * Each holder takes its generated view binding, and bind copies the item's public fields into the
 * row's views. None keeps per-item state, so each release is empty and a recycled holder is simply
 * rebound. Gap differs from the others: it changes a layout size instead of showing text.
 */
package app.ui.menu;

import android.view.View;
import android.view.ViewGroup;

import app.list.holder.ItemViewHolder;
import app.model.account.AccountItem;
import app.model.account.CounterItem;
import app.model.account.DeviceItem;
import app.model.account.SimInfoItem;
import app.model.account.TypedItem;
import app.model.account.UserItem;
import ru.melritra.pandoraevo.databinding.ViewMenuAccountItemBinding;
import ru.melritra.pandoraevo.databinding.ViewMenuDeviceAccountProfileItemBinding;
import ru.melritra.pandoraevo.databinding.ViewMenuDevicePhoneNumberItemBinding;
import ru.melritra.pandoraevo.databinding.ViewMenuDeviceProfileItemBinding;
import ru.melritra.pandoraevo.databinding.ViewMenuHorizontalDividerItemBinding;
import ru.melritra.pandoraevo.databinding.ViewMenuItemBinding;

/** The side menus' rows: each holder shows its item's texts and icon in the row's layout. */
public final class MenuHolders {
    /**
     * The private constructor keeps this class a namespace: only its nested holders are created.
     */
    private MenuHolders() {
    }

    /** The account row: the person's name and balance. */
    public static final class Account extends ItemViewHolder<AccountItem> {
        /**
         * Package-private, so only code in this package reaches the row's views.
         */
        final ViewMenuAccountItemBinding binding;

        public Account(ViewMenuAccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Both texts are set as given, with no formatting, so the balance shows exactly as the
         * item holds it.
         */
        @Override public void bind(AccountItem item) {
            binding.username.setText(item.userName);
            binding.balance.setText(item.profileBalance);
        }

        @Override public void release() {
        }
    }

    /** The device account row of the device menu: the person's name and balance. */
    public static final class User extends ItemViewHolder<UserItem> {
        final ViewMenuDeviceAccountProfileItemBinding binding;

        public User(ViewMenuDeviceAccountProfileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reads the same two fields as Account, but from a UserItem and into a different layout.
         */
        @Override public void bind(UserItem item) {
            binding.username.setText(item.userName);
            binding.balance.setText(item.profileBalance);
        }

        @Override public void release() {
        }
    }

    /** A gap between groups of rows, count pixels high. */
    public static final class Gap extends ItemViewHolder<CounterItem> {
        final ViewMenuHorizontalDividerItemBinding binding;

        public Gap(ViewMenuHorizontalDividerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override public void bind(CounterItem item) {
            // A count of 24 makes the divider 24 pixels high. The width is left as the layout sets
            // it, and setLayoutParams asks for a new layout with the height.
            ViewGroup.LayoutParams params = binding.layout.getLayoutParams();
            params.height = item.count;
            binding.layout.setLayoutParams(params);
        }

        @Override public void release() {
        }
    }

    /** The device row: name and model. */
    public static final class Device extends ItemViewHolder<DeviceItem> {
        final ViewMenuDeviceProfileItemBinding binding;

        public Device(ViewMenuDeviceProfileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override public void bind(DeviceItem item) {
            binding.deviceName.setText(item.deviceName);
            binding.deviceModel.setText(item.deviceModel);
        }

        @Override public void release() {
        }
    }

    /** The device's SIM row: title and number. */
    public static final class Sim extends ItemViewHolder<SimInfoItem> {
        final ViewMenuDevicePhoneNumberItemBinding binding;

        public Sim(ViewMenuDevicePhoneNumberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override public void bind(SimInfoItem item) {
            binding.title.setText(item.title);
            binding.phone.setText(item.simNumber);
            binding.icon.setImageDrawable(item.icon);
        }

        @Override public void release() {
        }
    }

    /** A menu entry: its title and icon (none on the sign-out row). */
    public static final class Entry extends ItemViewHolder<TypedItem> {
        final ViewMenuItemBinding binding;

        public Entry(ViewMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override public void bind(TypedItem item) {
            binding.title.setText(item.title);
            // A null icon clears any drawable a recycled row kept from its last item. GONE below
            // then removes the icon's space, so the title stands without a gap.
            binding.icon.setImageDrawable(item.icon);
            binding.icon.setVisibility(item.icon == null ? View.GONE : View.VISIBLE);
        }

        @Override public void release() {
        }
    }
}
