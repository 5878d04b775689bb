/*
 * Immutable value holding a command button's id together with the string and drawable resource ids
 * for its label and icon; two instances are equal only when all three ints match.
 */
package app.control;

import app.util.support.AppUtils;

public final class ControlButtonViewModel {
	public final int buttonId;
	public final int nameStringId;
	public final int drawableId;

	public ControlButtonViewModel(int buttonId, int nameStringId, int drawableId) {
		this.buttonId = buttonId;
		this.nameStringId = nameStringId;
		this.drawableId = drawableId;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof ControlButtonViewModel)) {
			return false;
		}
		final ControlButtonViewModel other = (ControlButtonViewModel) object;
		if (buttonId != other.buttonId) {
			return false;
		}
		if (nameStringId != other.nameStringId) {
			return false;
		}
		return (drawableId == other.drawableId);
	}

	@Override
	public int hashCode() {
		// Combines the three fields in declaration order with multiplier 31; for example, 1, 2 and
		// 3 give (1*31+2)*31+3 = 1026, and int overflow simply wraps.
		int result = buttonId;
		result = result * 31 + nameStringId;
		result = result * 31 + drawableId;
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder sb = AppUtils.newBuilderOne("ControlButtonViewModel(id=")
				.append(buttonId)
				.append(", nameStringId=")
				.append(nameStringId)
				.append(", drawableId=");
		return AppUtils.appendIntChar(sb,drawableId,')').toString();
	}
}
