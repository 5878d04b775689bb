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
public final class BatteryMonitorDefinition extends Lambda implements Function2<Scope, d0.b.b.j.a, NotificationRuleLabels> {

    public static final BatteryMonitorDefinition INSTANCE = new BatteryMonitorDefinition();

    public BatteryMonitorDefinition() {
        super(2);
    }

    @Override
    public NotificationRuleLabels invoke(Scope $this$single, d0.b.b.j.a it) {
        Intrinsics.e($this$single, "$this$single");
        Intrinsics.e(it, "it");
        // NotificationRuleLabels is built from the scope's Context. Creation fails at first
        // request if no Context binding is declared in this scope.
        return new NotificationRuleLabels($this$single.c(Reflection.a(Context.class), null, null));
    }
}
