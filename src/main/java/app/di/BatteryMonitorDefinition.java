/*
 * Supplies NotificationRuleLabels built from the Android Context registered in Koin, so that
 * Context is the only input the labels receive.
 */
package app.di;

import android.content.Context;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.ui.formatting.NotificationRuleLabels;

/**
 * Koin {@code single} definition for {@link NotificationRuleLabels}.
 */
public final class BatteryMonitorDefinition extends Lambda<NotificationRuleLabels> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, NotificationRuleLabels> {

    public static final BatteryMonitorDefinition INSTANCE = new BatteryMonitorDefinition();

    public BatteryMonitorDefinition() {
        super(2);
    }

    @Override
    public NotificationRuleLabels invoke(Scope $this$single, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        // Throws at once if Koin hands over a null parameter holder, even though the holder is not
        // used afterwards.
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context is resolved by KClass with no qualifier or parameters.
        return new NotificationRuleLabels($this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
