/*
 * Holds the six views that BaseLceFragment switches between: three required containers for
 * loading, content and error, and three optional text views for the loading message, the error
 * message and the fix prompt. equals, hashCode and toString cover all six fields, so two holders
 * built from the same views compare equal and hash alike.
 */
package app.ui.lce;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class LceViewContainer {
    public final View contentContainer;
    public final View errorContainer;
    public final TextView errorFixMessage;
    public final TextView errorTextMessage;
    public final View loadingContainer;
    public final TextView loadingMessage;

    /**
     * The three containers are checked for null and throw at once; the text views may be null, so
     * users must check them before use.
     */
    public LceViewContainer(View loadingContainer, View contentContainer, View errorContainer, TextView loadingMessage, TextView errorTextMessage, TextView errorFixMessage) {
        Intrinsics.checkNotNullParameter(loadingContainer, "loadingContainer");
        Intrinsics.checkNotNullParameter(contentContainer, "contentContainer");
        Intrinsics.checkNotNullParameter(errorContainer, "errorContainer");
        this.loadingContainer = loadingContainer;
        this.contentContainer = contentContainer;
        this.errorContainer = errorContainer;
        this.loadingMessage = loadingMessage;
        this.errorTextMessage = errorTextMessage;
        this.errorFixMessage = errorFixMessage;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LceViewContainer(loadingContainer=");
        builder.append(this.loadingContainer);
        builder.append(", contentContainer=");
        builder.append(this.contentContainer);
        builder.append(", errorContainer=");
        builder.append(this.errorContainer);
        builder.append(", loadingMessage=");
        builder.append(this.loadingMessage);
        builder.append(", errorTextMessage=");
        builder.append(this.errorTextMessage);
        builder.append(", errorFixMessage=");
        builder.append(this.errorFixMessage);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with a multiplier of 31, counting a null text view as 0. For
        // example, if each container hashes to 1 and all text views are null, the steps give 31,
        // 992, 30783, 954273 and 29582463, and the last null adds 0, so the result is 29582463.
        // Larger hashes wrap around in int arithmetic.
        int hashCode = this.loadingContainer.hashCode() * 31;
        int hashCode2 = (this.contentContainer.hashCode() + hashCode) * 31;
        int hashCode3 = (this.errorContainer.hashCode() + hashCode2) * 31;
        TextView textView = this.loadingMessage;
        int hashCode4 = (hashCode3 + (textView == null ? 0 : textView.hashCode())) * 31;
        TextView textView2 = this.errorTextMessage;
        int hashCode5 = (hashCode4 + (textView2 == null ? 0 : textView2.hashCode())) * 31;
        TextView textView3 = this.errorFixMessage;
        return hashCode5 + (textView3 != null ? textView3.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LceViewContainer)) {
            return false;
        }
        LceViewContainer lceViewContainer = (LceViewContainer) obj;
        // areEqual is null-safe, which the optional text views need, and any mismatch returns
        // false at once.
        if (!Intrinsics.areEqual(this.loadingContainer, lceViewContainer.loadingContainer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentContainer, lceViewContainer.contentContainer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorContainer, lceViewContainer.errorContainer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadingMessage, lceViewContainer.loadingMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorTextMessage, lceViewContainer.errorTextMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorFixMessage, lceViewContainer.errorFixMessage)) {
            return false;
        }
        return true;
    }
}
