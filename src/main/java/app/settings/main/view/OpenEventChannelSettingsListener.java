/*
 * Click handler for the event push channel: it reads the channel id from the event_push_channel_id
 * string resource and has the navigator from getSettings open that channel's notification settings
 * using the fragment's context.
 */
package app.settings.main.view;

import android.content.Context;
import android.view.View;

import app.main.client.navigation.Navigator;
import ru.melritra.pandoraevo.R;

public final class OpenEventChannelSettingsListener implements View.OnClickListener {
	public final AppMainSettingsFragment owner;

	public OpenEventChannelSettingsListener(AppMainSettingsFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		Navigator navigator = owner.getSettings();
		// Throws IllegalStateException rather than returning null when the fragment is detached.
		Context context = owner.requireContext();
		String channelId = owner.getString(R.string.event_push_channel_id);
		navigator.openNotificationChannelSettings(context, channelId);
	}
}
