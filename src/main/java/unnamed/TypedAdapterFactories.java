package unnamed;

import app.list.ViewTypeMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Builds a new TypedAdapter in a screen's scope over the ViewTypeMapper of the root scope.
 */
public final class TypedAdapterFactories extends Lambda implements Function2 {
    /** The lists of the item-list dialog, the first-start prompt and the alarm settings menu. */
    public static final TypedAdapterFactories ITEM_LIST = new TypedAdapterFactories();
    public static final TypedAdapterFactories PROMPT = new TypedAdapterFactories();
    public static final TypedAdapterFactories DEVICE_SETTINGS_MENU = new TypedAdapterFactories();

    public TypedAdapterFactories() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        return new app.list.animation.TypedAdapter((ViewTypeMapper) scope.get(Reflection.getOrCreateKotlinClass(ViewTypeMapper.class), null, null));
    }
}
