/*
 * Click handler that asks the navigator from the fragment's getSettings to open notification
 * channel settings for the id in the alarm_push_channel_id string resource, with no presenter task
 * involved.
 */
package app.settings.main.view;

import android.content.Context;
import android.view.View;

import app.main.client.navigation.Navigator;
import ru.melritra.pandoraevo.R;

public final class OpenAlarmChannelSettingsListener implements View.OnClickListener {
	public final AppMainSettingsFragment owner;

	public OpenAlarmChannelSettingsListener(AppMainSettingsFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		Navigator navigator = owner.getSettings();
		// requireContext throws if the fragment is no longer attached, so a late click fails
		// instead of passing null on.
		Context context = owner.requireContext();
		String channelId = owner.getString(R.string.alarm_push_channel_id);
		navigator.openNotificationChannelSettings(context, channelId);
	}
}
