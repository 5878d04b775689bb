/*
 * Builds the configurator's button tree as a coroutine body that finishes without suspending.
 * invokeSuspend first works out one square cell size from the screen, then builds four top-level
 * TreeNodes in display order: a vehicle-selection item, then body, alarm and interior color
 * groups, each holding swatch and palette children. Strings, drawables and colors all come through
 * the context of the presenter's settings store. Both invoke and create make a fresh instance
 * bound to the same presenter, and invoke runs that copy at once, returning the finished list.
 */
package app.scene.view;

import android.content.res.Configuration;

import vehicle.control.ComponentType;
import app.ui.formatting.ChartLayoutDefaults;
import app.ui.util.ViewUtils2;
import app.ui.tree.TreeNode;
import app.vehicle.item.TitledIconItem;
import app.vehicle.item.VehicleComponentIconItem;
import app.vehicle.item.VehicleComponentItem;
import app.vehicle.item.VehicleComponentPlainItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter;

/**
 * The annotation links this class to the presenter's loadControlButtons method and its source file
 * for coroutine debugging, with no recorded suspension points.
 */
@DebugMetadata(c = "ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter$loadControlButtons$buttonsViewModel$1", f = "VehicleConfiguratorPresenter.kt", l = {}, m = "invokeSuspend")
public final class ButtonsListBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    // Presenter whose settings store supplies the context, grid size and scale; every copy made by
    // invoke or create shares it.
    public final VehicleConfiguratorPresenter presenter;

    public ButtonsListBuilder(VehicleConfiguratorPresenter vehicleConfiguratorPresenter, Continuation<? super ButtonsListBuilder> continuation) {
        // The arity of 2 matches Function2; the continuation is passed up unchanged.
        super(2, (Continuation) continuation);
        this.presenter = vehicleConfiguratorPresenter;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The first argument is ignored and the second is used as the continuation; since the body
        // never suspends, invoke returns the built list directly.
        return new ButtonsListBuilder(this.presenter, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes an unstarted copy for the coroutine machinery; the first argument is ignored here
        // too.
        return (Continuation<Unit>) (Continuation) new ButtonsListBuilder(this.presenter, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int cellSize;
        // If the coroutine was resumed with a failure result, this rethrows it before any node is
        // built.
        kotlin.ResultKt.throwOnFailure(obj);
        ChartLayoutDefaults store = this.presenter.getSettingsStore();
        ArrayList arrayList = new ArrayList();
        // cell size depends on the screen orientation
        if (store.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the cell size is the screen height split by rowCount, using integer
            // division, so 1080 px over 4 rows gives 270; a rowCount of 0 would throw
            // ArithmeticException.
            cellSize = store.context.getResources().getDisplayMetrics().heightPixels / store.rowCount;
        } else {
            // In any other orientation the width is split by columnCount, so 1080 px over 5
            // columns gives 216.
            cellSize = store.context.getResources().getDisplayMetrics().widthPixels / store.columnCount;
        }
        String string = store.context.getString(R.string.text_vehicle_configurator_select_vehicle);
        // The icon size is the cell size divided by the float scale and truncated, so a 270 px
        // cell at scale 2.0 gives 135.
        arrayList.add(new TreeNode(new TitledIconItem(4, cellSize, string, ViewUtils2.getDrawable(R.drawable.ic_car_body, store.context), (int) (((float) cellSize) / store.scale), false, 32)));
        ComponentType componentType = ComponentType.BODY;
        String string2 = store.context.getString(R.string.text_vehicle_configurator_body_color);
        // Group header for the body component; every child below carries the same ComponentType,
        // so a click on any of them can tell which component it targets.
        TreeNode treeNode2 = new TreeNode(new VehicleComponentIconItem(1, cellSize, componentType, string2, ViewUtils2.getDrawable(R.drawable.ic_vehicle_body_color, store.context), (int) (((float) cellSize) / store.scale), false, 64));
        String string3 = store.context.getString(R.string.text_vehicle_configurator_color_black);
        // Body swatches use ids 11 to 15 with fixed resource colors, and the palette entry after
        // them uses 16.
        treeNode2.addChild(new TreeNode(new VehicleComponentItem(11, cellSize, componentType, string3, ViewUtils2.getColor(store.context, R.color.colorVehicleBlack), false, 32)));
        String string4 = store.context.getString(R.string.text_vehicle_configurator_color_white);
        treeNode2.addChild(new TreeNode(new VehicleComponentItem(12, cellSize, componentType, string4, ViewUtils2.getColor(store.context, R.color.colorVehicleWhite), false, 32)));
        String string5 = store.context.getString(R.string.text_vehicle_configurator_color_red);
        treeNode2.addChild(new TreeNode(new VehicleComponentItem(13, cellSize, componentType, string5, ViewUtils2.getColor(store.context, R.color.colorVehicleRed), false, 32)));
        String string6 = store.context.getString(R.string.text_vehicle_configurator_color_blue);
        treeNode2.addChild(new TreeNode(new VehicleComponentItem(14, cellSize, componentType, string6, ViewUtils2.getColor(store.context, R.color.colorVehicleBlue), false, 32)));
        String string7 = store.context.getString(R.string.text_vehicle_configurator_color_green);
        treeNode2.addChild(new TreeNode(new VehicleComponentItem(15, cellSize, componentType, string7, ViewUtils2.getColor(store.context, R.color.colorVehicleGreen), false, 32)));
        String string8 = store.context.getString(R.string.text_vehicle_configurator_color_palette);
        // The palette entry is a plain item rather than a swatch, which makes the click listener
        // open a color picker instead of applying a fixed color.
        treeNode2.addChild(new TreeNode(new VehicleComponentPlainItem(16, cellSize, componentType, string8, ViewUtils2.getDrawable(R.drawable.ic_palette, store.context), (int) (((float) cellSize) / store.scale), false, 64)));
        arrayList.add(treeNode2);
        ComponentType componentType6 = ComponentType.ALARM;
        String string9 = store.context.getString(R.string.text_vehicle_configurator_alarm_color);
        // The alarm group has no fixed swatches; its only child is a palette entry with id 35.
        TreeNode treeNode3 = new TreeNode(new VehicleComponentIconItem(3, cellSize, componentType6, string9, ViewUtils2.getDrawable(R.drawable.ic_vehicle_alarm_color, store.context), (int) (((float) cellSize) / store.scale), false, 64));
        String string10 = store.context.getString(R.string.text_vehicle_configurator_color_palette);
        treeNode3.addChild(new TreeNode(new VehicleComponentPlainItem(35, cellSize, componentType6, string10, ViewUtils2.getDrawable(R.drawable.ic_palette, store.context), (int) (((float) cellSize) / store.scale), false, 64)));
        arrayList.add(treeNode3);
        ComponentType componentType7 = ComponentType.INTERIOR;
        String string11 = store.context.getString(R.string.text_vehicle_configurator_interior_color);
        // The interior group mirrors the body group, with ids 21 to 25 for swatches and 26 for the
        // palette.
        TreeNode treeNode4 = new TreeNode(new VehicleComponentIconItem(2, cellSize, componentType7, string11, ViewUtils2.getDrawable(R.drawable.ic_vehicle_interior_color, store.context), (int) (((float) cellSize) / store.scale), false, 64));
        String string12 = store.context.getString(R.string.text_vehicle_configurator_color_black);
        treeNode4.addChild(new TreeNode(new VehicleComponentItem(21, cellSize, componentType7, string12, ViewUtils2.getColor(store.context, R.color.colorVehicleBlack), false, 32)));
        String string13 = store.context.getString(R.string.text_vehicle_configurator_color_white);
        treeNode4.addChild(new TreeNode(new VehicleComponentItem(22, cellSize, componentType7, string13, ViewUtils2.getColor(store.context, R.color.colorVehicleWhite), false, 32)));
        String string14 = store.context.getString(R.string.text_vehicle_configurator_color_red);
        treeNode4.addChild(new TreeNode(new VehicleComponentItem(23, cellSize, componentType7, string14, ViewUtils2.getColor(store.context, R.color.colorVehicleRed), false, 32)));
        String string15 = store.context.getString(R.string.text_vehicle_configurator_color_blue);
        treeNode4.addChild(new TreeNode(new VehicleComponentItem(24, cellSize, componentType7, string15, ViewUtils2.getColor(store.context, R.color.colorVehicleBlue), false, 32)));
        String string16 = store.context.getString(R.string.text_vehicle_configurator_color_green);
        treeNode4.addChild(new TreeNode(new VehicleComponentItem(25, cellSize, componentType7, string16, ViewUtils2.getColor(store.context, R.color.colorVehicleInteriorBrown), false, 32)));
        String string17 = store.context.getString(R.string.text_vehicle_configurator_color_palette);
        treeNode4.addChild(new TreeNode(new VehicleComponentPlainItem(26, cellSize, componentType7, string17, ViewUtils2.getDrawable(R.drawable.ic_palette, store.context), (int) (((float) cellSize) / store.scale), false, 64)));
        arrayList.add(treeNode4);
        // Returns a read-only list copy in the order the nodes were added, which is the order they
        // are shown.
        return kotlin.collections.CollectionsKt.toList(arrayList);
    }
}
