/*
 * Queues and forwards every SceneView call for the Moxy MVP library. Each method wraps its
 * arguments in a command object and hands it to viewCommands.beforeApply so the command's strategy
 * can store it. If any view is attached, it then calls the same method on each view and finally
 * calls afterApply so the strategy can drop the command. Commands kept in the queue are replayed
 * through their apply methods when a view attaches later. The strategy named in each command's
 * constructor therefore decides whether a call survives detachment, replaces an earlier call, or
 * is lost.
 */
package app.scene.view;

import app.scene.Color2;
import app.scene.VehicleBinding;
import app.theme.ThemeMode;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.ui.tree.TreeNode;
import vehicle.control.ComponentType;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * views is the set of currently attached SceneView instances held by MvpViewState, and
 * viewCommands is its command queue; every method below uses both.
 */
public class SceneViewState extends MvpViewState<SceneView> implements SceneView {
    @Override
    public void showVehicleSelection() {
        ShowVehicleSelectionCommand command = new ShowVehicleSelectionCommand();
        // beforeApply runs before the no-view check so the call is queued even when nothing is
        // attached; under OneExecution it then runs once on the next attach.
        viewCommands.beforeApply(command);

        // hasNotView is true when no view is attached; the command then waits in the queue, or is
        // lost if its strategy did not store it.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly; the queued command's apply method is used
        // only for views that attach later.
        for (SceneView v : views) {
            v.showVehicleSelection();
        }

        // For a OneExecution command, afterApply removes it from the queue, so it does not run
        // again when a view re-attaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void signOut() {
        // SignOutCommand uses SingleStateStrategy, so queuing it discards every earlier queued
        // command; a view attaching later replays only the sign-out.
        SignOutCommand command = new SignOutCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.signOut();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void reCreateViewer() {
        // reCreateViewer is OneExecution: each call made while detached stays pending, runs once
        // on attach, and is then dropped.
        ReCreateViewerCommand command = new ReCreateViewerCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.reCreateViewer();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showScene(VehicleBinding binding) {
        // AddToEndSingle replaces any earlier queued showScene command, so a re-attached view
        // receives only the latest binding.
        ShowSceneCommand command = new ShowSceneCommand(binding);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.showScene(binding);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void makeScenePhotoAndExit() {
        // makeScenePhotoAndExit and makeScenePhoto are separate OneExecution commands, so both can
        // be pending at once and run in call order on attach.
        MakeScenePhotoAndExitCommand command = new MakeScenePhotoAndExitCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.makeScenePhotoAndExit();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showColorPickerDialog(int x, ComponentType type) {
        // The arguments are captured in the command so the dialog can still open with the same
        // index and type if no view is attached right now.
        ShowColorPickerDialogCommand command = new ShowColorPickerDialogCommand(x, type);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.showColorPickerDialog(x, type);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable throwable, ToastAlignment source, ToastLength type) {
        // showError is OneExecution, so a toast raised while detached is shown once on attach and
        // never repeated.
        ShowErrorToastCommand command = new ShowErrorToastCommand(throwable, source, type);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.showError(throwable, source, type);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void resetCamera() {
        // SkipStrategy never stores the command, so a camera reset requested while no view is
        // attached is lost.
        ResetCameraCommand command = new ResetCameraCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.resetCamera();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setColor(Color2 component, ComponentType color) {
        // The queue keeps only the latest setColor command, whichever component and type it
        // carried, so colors set earlier for other types are not replayed.
        SetColorCommand command = new SetColorCommand(component, color);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.setColor(component, color);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMain() {
        ShowMainCommand command = new ShowMainCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.showMain();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showFirstStartPrompt() {
        ShowFirstStartPromptCommand command = new ShowFirstStartPromptCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.showFirstStartPrompt();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void makeScenePhoto() {
        MakeScenePhotoCommand command = new MakeScenePhotoCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.makeScenePhoto();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void triggerState(ComponentType component) {
        // triggerState is Skip, so it reaches only the views attached at the moment of the call.
        TriggerStateCommand command = new TriggerStateCommand(component);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.triggerState(component);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDeviceNotSelected() {
        // showDeviceNotSelected is AddToEndSingle, so it stays queued and is replayed on each
        // re-attach until a later command removes it.
        ShowDeviceNotSelectedCommand command = new ShowDeviceNotSelectedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.showDeviceNotSelected();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void appearVehicle() {
        AppearVehicleCommand command = new AppearVehicleCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.appearVehicle();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setConfiguratorButtons(List<? extends TreeNode<?>> buttons) {
        // The constructor stores the list reference itself, so changes made to that list before a
        // replay show up in the replayed call.
        SetConfiguratorButtonsCommand command = new SetConfiguratorButtonsCommand(buttons);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SceneView v : views) {
            v.setConfiguratorButtons(buttons);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the arguments of showError so the toast can be applied later; its OneExecution
     * strategy applies it once.
     */
    public class ShowErrorToastCommand extends ViewCommand<SceneView> {
        public final Throwable throwable;
        public final ToastAlignment source;
        public final ToastLength type;

        public ShowErrorToastCommand(Throwable throwable, ToastAlignment source, ToastLength type) {
            // The first argument is the command's tag, and the second is the strategy class that
            // beforeApply and afterApply consult for this command.
            super("showErrorToast", OneExecutionStateStrategy.class);
            this.throwable = throwable;
            this.source = source;
            this.type = type;
        }

        @Override
        public void apply(SceneView v) {
            v.showError(throwable, source, type);
        }
    }

    public class SignOutCommand extends ViewCommand<SceneView> {
        public SignOutCommand() {
            super("signOut", SingleStateStrategy.class);
        }

        @Override
        public void apply(SceneView v) {
            v.signOut();
        }
    }

    public class MakeScenePhotoCommand extends ViewCommand<SceneView> {
        public MakeScenePhotoCommand() {
            super("makeScenePhoto", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SceneView v) {
            v.makeScenePhoto();
        }
    }

    public class MakeScenePhotoAndExitCommand extends ViewCommand<SceneView> {
        public MakeScenePhotoAndExitCommand() {
            super("makeScenePhotoAndExit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SceneView v) {
            v.makeScenePhotoAndExit();
        }
    }

    public class ShowMainCommand extends ViewCommand<SceneView> {
        public ShowMainCommand() {
            super("showMain", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SceneView v) {
            v.showMain();
        }
    }

    public class ShowFirstStartPromptCommand extends ViewCommand<SceneView> {
        public ShowFirstStartPromptCommand() {
            super("showFirstStartPrompt", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SceneView v) {
            v.showFirstStartPrompt();
        }
    }

    public class ReCreateViewerCommand extends ViewCommand<SceneView> {
        public ReCreateViewerCommand() {
            super("reCreateViewer", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SceneView v) {
            v.reCreateViewer();
        }
    }

    public class ShowVehicleSelectionCommand extends ViewCommand<SceneView> {
        public ShowVehicleSelectionCommand() {
            super("showVehicleSelection", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SceneView v) {
            v.showVehicleSelection();
        }
    }

    /**
     * This command exists only to pass through beforeApply and afterApply; SkipStrategy keeps no
     * copy of it, so the queue never calls its apply method.
     */
    public class ResetCameraCommand extends ViewCommand<SceneView> {
        public ResetCameraCommand() {
            super("resetCamera", SkipStrategy.class);
        }

        @Override
        public void apply(SceneView v) {
            v.resetCamera();
        }
    }

    public class ShowDeviceNotSelectedCommand extends ViewCommand<SceneView> {
        public ShowDeviceNotSelectedCommand() {
            super("showDeviceNotSelected", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SceneView v) {
            v.showDeviceNotSelected();
        }
    }

    public class ShowColorPickerDialogCommand extends ViewCommand<SceneView> {
        public final int colorIndex;
        public final ComponentType color;

        public ShowColorPickerDialogCommand(int colorIndex, ComponentType color) {
            super("showColorPickerDialog", OneExecutionStateStrategy.class);
            this.colorIndex = colorIndex;
            this.color = color;
        }

        @Override
        public void apply(SceneView v) {
            v.showColorPickerDialog(colorIndex, color);
        }
    }

    public class ShowSceneCommand extends ViewCommand<SceneView> {
        public final VehicleBinding scene;

        public ShowSceneCommand(VehicleBinding scene) {
            // This matches the interface-level AddToEndSingle default, because showScene carries
            // no annotation of its own.
            super("showScene", AddToEndSingleStrategy.class);
            this.scene = scene;
        }

        @Override
        public void apply(SceneView v) {
            v.showScene(scene);
        }
    }

    public class SetColorCommand extends ViewCommand<SceneView> {
        public final Color2 component;
        public final ComponentType color;

        public SetColorCommand(Color2 component, ComponentType color) {
            super("setColor", AddToEndSingleStrategy.class);
            this.component = component;
            this.color = color;
        }

        @Override
        public void apply(SceneView v) {
            v.setColor(component, color);
        }
    }

    public class TriggerStateCommand extends ViewCommand<SceneView> {
        public final ComponentType component;

        public TriggerStateCommand(ComponentType component) {
            super("triggerState", SkipStrategy.class);
            this.component = component;
        }

        @Override
        public void apply(SceneView v) {
            v.triggerState(component);
        }
    }

    public class AppearVehicleCommand extends ViewCommand<SceneView> {
        public AppearVehicleCommand() {
            super("appearVehicle", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SceneView v) {
            v.appearVehicle();
        }
    }

    public class SetConfiguratorButtonsCommand extends ViewCommand<SceneView> {
        public final List<? extends TreeNode<?>> buttons;

        public SetConfiguratorButtonsCommand(List<? extends TreeNode<?>> buttons) {
            super("setConfiguratorButtons", AddToEndSingleStrategy.class);
            this.buttons = buttons;
        }

        @Override
        public void apply(SceneView v) {
            v.setConfiguratorButtons(buttons);
        }
    }

    @Override
    public void applyTheme(ThemeMode appThemeType) {
        // Follows the same record, forward and afterApply sequence as the other methods; the
        // command is OneExecution, so a theme change issued while detached reaches the next
        // attached view once.
        ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SceneView v : views) {
            v.applyTheme(appThemeType);
        }
        viewCommands.afterApply(command);
    }

    public class ApplyThemeCommand extends ViewCommand<SceneView> {
        public final ThemeMode appThemeType;

        public ApplyThemeCommand(ThemeMode appThemeType) {
            super("applyTheme", OneExecutionStateStrategy.class);
            this.appThemeType = appThemeType;
        }

        @Override
        public void apply(SceneView v) {
            v.applyTheme(appThemeType);
        }
    }
}
