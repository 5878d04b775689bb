/*
 * Picks a location manager based on which mobile services the device offers. Google Play services
 * are checked with a Context passed in the definition parameters. HMS is checked with the scope's
 * Context. Whichever manager is chosen is built with the scope's Context.
 */
package app.di;

import android.content.Context;
import app.location.GoogleLocationManager;
import app.location.HmsLocationManagerImpl;
import app.util.support.AppUtils;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiApiAvailability;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextDependentServiceDefinition extends Lambda implements Function2 {
    public static final ContextDependentServiceDefinition INSTANCE = new ContextDependentServiceDefinition();

    public ContextDependentServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // This Context comes from the definition parameters via AppUtils.resolveWithParams, not
        // from the scope, unlike every other Context used below.
        Context context = (Context) AppUtils.resolveWithParams(scope, "$this$single", (DefinitionParameters) parameters, "it", Context.class, null, null);
        // Google services first, then HMS; Google again if neither reports 0 or 2
        boolean googleServicesAvailable = true;
        // Passing GOOGLE_PLAY_SERVICES_VERSION_CODE makes the library judge availability against
        // the minimum Play services version that this client library requires.
        int googleStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // Any status other than 0 or 2 counts as unavailable; for example, status 1 sets the flag
        // to false and sends control on to the HMS check.
        if (!(googleStatus == 0 || googleStatus == 2)) {
            googleServicesAvailable = false;
        }
        if (googleServicesAvailable) {
            return new GoogleLocationManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }
        Context hmsContext = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // HMS is queried only after the Google check fails, so on a device where both report 0 the
        // Google manager is returned.
        int hmsStatus = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(hmsContext);
        if (hmsStatus == 0 || hmsStatus == 2) {
            return new HmsLocationManagerImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }
        // Reached when HMS also reports a status other than 0 or 2, so the Google manager is the
        // result even when neither service passed.
        return new GoogleLocationManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
