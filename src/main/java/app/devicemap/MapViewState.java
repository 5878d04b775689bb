/*
 * Sits between a presenter and its map views. Every MapView2 call is wrapped in a command, queued
 * according to its Moxy strategy, forwarded straight to each attached view, and kept for replay to
 * views that attach later. Each outer method follows the same order: beforeApply, then the early
 * return when no view is attached, then the loop, then afterApply. The nested command classes
 * carry the call's arguments and a strategy class, and their apply method repeats the call on one
 * view during replay. The views collection and the viewCommands queue come from MvpViewState and
 * are shared by all methods.
 */
package app.devicemap;

import app.geo.location.Coordinates;
import app.geo.zone.CircleZone;
import app.geo.zone.PolygonZone;
import app.settings.model.MapProvider;
import app.theme2.MapTheme;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.track.model.TrackCardModel;
import app.track.model.TrackInfoViewModel;
import app.track.model.TrackStatisticsViewModel;
import app.track.model2.TrackSession;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class MapViewState extends MvpViewState<MapView2> implements MapView2 {

  @Override
  public void signOut() {
    final SignOutCommand command = new SignOutCommand();
    // SingleStateStrategy empties the queue before adding this command, so a view attaching after
    // sign-out is replayed only the sign-out and whatever is queued after it, not stale tracks or
    // markers.
    viewCommands.beforeApply(command);

    // Returning here skips afterApply as well; the command stays queued and is replayed when a
    // view attaches, so nothing issued while detached is lost.
    if (hasNotView()) {
      return;
    }

    // All views attached right now receive the call directly, each with the same arguments.
    for (MapView2 view : views) {
      view.signOut();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showGpsPermission() {
    final ShowGpsPermissionCommand command = new ShowGpsPermissionCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.showGpsPermission();
    }

    // For this one-execution command afterApply removes it from the queue, so the permission
    // prompt is not shown again when the view is recreated; if no view was attached, the early
    // return leaves it queued until one attaches.
    viewCommands.afterApply(command);
  }

  @Override
  public void setEventAddress(String address) {
    // Repeated calls while detached collapse: two addresses set in a row leave only the second
    // queued, so a reattached view shows the latest address.
    final SetEventAddressCommand command = new SetEventAddressCommand(address);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.setEventAddress(address);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void updateMobileOnMap(Coordinates location, boolean zoom) {
    // Same replacement rule as the car marker: only the newest phone position and its zoom flag
    // remain queued.
    final UpdateMobileCommand command = new UpdateMobileCommand(location, zoom);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.updateMobileOnMap(location, zoom);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showTrack(TrackSession trackSession) {
    // Unlike the marker updates, each showTrack call stays queued; three tracks shown while
    // detached are all replayed in call order.
    final ShowTrackCommand command = new ShowTrackCommand(trackSession);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.showTrack(trackSession);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void drawPolygonGeoZone(PolygonZone zone) {
    // Only the latest polygon is kept for replay; a circle drawn through drawCircleGeoZone is a
    // separate command kind and does not replace it.
    final DrawPolygonCommand command = new DrawPolygonCommand(zone);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.drawPolygonGeoZone(zone);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showError(Throwable throwable) {
    // Errors wait in the queue while no view is attached, are shown once on attach, and are then
    // dropped by afterApply.
    final ShowErrorCommand command = new ShowErrorCommand(throwable);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.showError(throwable);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The toast form of showError travels in its own command with tag showErrorToast, also
   * one-execution, so a queued error of each form is shown once.
   */
  @Override public void showError(Throwable throwable, ToastAlignment place,
      ToastLength duration) {

    ErrorToastCommand command = new ErrorToastCommand(throwable, place, duration);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.showError(throwable, place, duration);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void addPointToTrack(Coordinates point) {
    // Every point is kept in call order so a view attaching mid-track receives the full path:
    // points A, B and C added while detached replay as three addPointToTrack calls.
    final AddPointCommand command = new AddPointCommand(point);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.addPointToTrack(point);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showTrackStatistics(TrackStatisticsViewModel statistics) {
    // Statistics replace any earlier queued statistics, so a reattached view shows the figures
    // from the last call only.
    final ShowTrackStatisticsCommand command = new ShowTrackStatisticsCommand(statistics);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.showTrackStatistics(statistics);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showTrackPointInfo(TrackInfoViewModel info) {
    // Only the most recent point info survives for replay; selecting point 4 then point 9 while
    // detached replays point 9 alone.
    final ShowTrackPointInfoCommand command = new ShowTrackPointInfoCommand(info);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.showTrackPointInfo(info);
    }

    viewCommands.afterApply(command);
  }

  @Override public void showEventInfo(TrackCardModel info) {
    // Event info is kept as a single latest card; showing two events while detached replays only
    // the second.
    final ShowEventInfoCommand command = new ShowEventInfoCommand(info);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.showEventInfo(info);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void updateCarOnMap(Coordinates location, double direction, boolean stopped,
      boolean zoom) {
    // Direction, stopped and zoom travel with the location so the replayed marker matches the last
    // call in full; ten rapid position updates while detached leave one queued command.
    final UpdateCarCommand command = new UpdateCarCommand(location, direction, stopped, zoom);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.updateCarOnMap(location, direction, stopped, zoom);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideLoading() {
    // hideLoading is kept for replay too, so a view recreated after loading ended still hides its
    // indicator.
    final HideLoadingCommand command = new HideLoadingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.hideLoading();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showStartTrackIcon(Coordinates point) {
    // Start icons accumulate; each call adds one more queued command rather than replacing the
    // previous icon.
    final ShowStartTrackIconCommand command = new ShowStartTrackIconCommand(point);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.showStartTrackIcon(point);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showGpsEnable() {
    // Like showGpsPermission, this prompt is delivered once; a view attaching later does not see
    // it again after it has been shown.
    final ShowGpsEnableCommand command = new ShowGpsEnableCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.showGpsEnable();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void changeMapProvider(MapProvider provider, MapTheme viewType) {
    // Replay keeps only the last provider and theme pair, so a recreated view is built with the
    // most recently chosen map type.
    final ChangeMapProviderCommand command = new ChangeMapProviderCommand(provider, viewType);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.changeMapProvider(provider, viewType);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setStopTrackingOnLastPoint() {
    // Queued with add-to-end, so its place among replayed addPointToTrack commands is preserved:
    // the points and then the stop replay in that order.
    final StopTrackingCommand command = new StopTrackingCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.setStopTrackingOnLastPoint();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showSpeed(double speed) {
    // Speed readings replace each other in the queue; only the newest value is replayed.
    final ShowSpeedCommand command = new ShowSpeedCommand(speed);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.showSpeed(speed);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void drawCircleGeoZone(CircleZone circle) {
    final DrawCircleCommand command = new DrawCircleCommand(circle);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (MapView2 view : views) {
      view.drawCircleGeoZone(circle);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Each nested command is an inner class that stores its arguments in final fields and passes a
   * tag string and a strategy class to ViewCommand.
   */
  public class SignOutCommand extends ViewCommand<MapView2> {

    public SignOutCommand() {
      super("signOut", SingleStateStrategy.class);
    }

    @Override
    public void apply(MapView2 view) {
      view.signOut();
    }
  }

  public class ShowGpsPermissionCommand extends ViewCommand<MapView2> {

    public ShowGpsPermissionCommand() {
      super("showGpsPermission", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MapView2 view) {
      view.showGpsPermission();
    }
  }

  public class SetEventAddressCommand extends ViewCommand<MapView2> {
    public final String address;

    public SetEventAddressCommand(String address) {
      super("setEventAddress", AddToEndSingleStrategy.class);
      this.address = address;
    }

    @Override
    public void apply(MapView2 view) {
      view.setEventAddress(address);
    }
  }

  public class UpdateMobileCommand extends ViewCommand<MapView2> {
    public final Coordinates location;
    public final boolean zoom;

    public UpdateMobileCommand(Coordinates location, boolean zoom) {
      super("updateMobileOnMap", AddToEndSingleStrategy.class);
      this.location = location;
      this.zoom = zoom;
    }

    @Override
    public void apply(MapView2 view) {
      view.updateMobileOnMap(location, zoom);
    }
  }

  public class UpdateCarCommand extends ViewCommand<MapView2> {
    public final Coordinates location;
    public final double direction;
    public final boolean stopped;
    public final boolean zoom;

    public UpdateCarCommand(Coordinates location, double direction, boolean stopped, boolean zoom) {
      super("updateCarOnMap", AddToEndSingleStrategy.class);
      this.location = location;
      this.direction = direction;
      this.stopped = stopped;
      this.zoom = zoom;
    }

    @Override
    public void apply(MapView2 view) {
      view.updateCarOnMap(location, direction, stopped, zoom);
    }
  }

  public class ShowTrackCommand extends ViewCommand<MapView2> {
    public final TrackSession trackSession;

    public ShowTrackCommand(TrackSession trackSession) {
      // AddToEndStrategy appends without removing anything, so the queue grows by one per call
      // until a sign-out clears it.
      super("showTrack", AddToEndStrategy.class);
      this.trackSession = trackSession;
    }

    @Override
    public void apply(MapView2 view) {
      view.showTrack(trackSession);
    }
  }

  public class DrawPolygonCommand extends ViewCommand<MapView2> {
    public final PolygonZone zone;

    public DrawPolygonCommand(PolygonZone zone) {
      super("drawPolygonGeoZone", AddToEndSingleStrategy.class);
      this.zone = zone;
    }

    @Override
    public void apply(MapView2 view) {
      view.drawPolygonGeoZone(zone);
    }
  }

  public class DrawCircleCommand extends ViewCommand<MapView2> {
    public final CircleZone circle;

    public DrawCircleCommand(CircleZone circle) {
      super("drawCircleGeoZone", AddToEndSingleStrategy.class);
      this.circle = circle;
    }

    @Override
    public void apply(MapView2 view) {
      view.drawCircleGeoZone(circle);
    }
  }

  public class ShowErrorCommand extends ViewCommand<MapView2> {
    public final Throwable throwable;

    public ShowErrorCommand(Throwable throwable) {
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(MapView2 view) {
      view.showError(throwable);
    }
  }

  public class ErrorToastCommand extends ViewCommand<MapView2> {
    public final Throwable throwable;
    public final ToastAlignment place;
    public final ToastLength duration;

    public ErrorToastCommand(Throwable throwable, ToastAlignment place, ToastLength duration) {
      super("showErrorToast", OneExecutionStateStrategy.class);
      this.throwable = throwable;
      this.place = place;
      this.duration = duration;
    }

    @Override public void apply(MapView2 view) {
      view.showError(throwable, place, duration);
    }
  }

  public class AddPointCommand extends ViewCommand<MapView2> {
    public final Coordinates point;

    public AddPointCommand(Coordinates point) {
      super("addPointToTrack", AddToEndStrategy.class);
      this.point = point;
    }

    @Override
    public void apply(MapView2 view) {
      view.addPointToTrack(point);
    }
  }

  public class ShowTrackStatisticsCommand extends ViewCommand<MapView2> {
    public final TrackStatisticsViewModel statistics;

    public ShowTrackStatisticsCommand(TrackStatisticsViewModel statistics) {
      super("showTrackStatistics", AddToEndSingleStrategy.class);
      this.statistics = statistics;
    }

    @Override
    public void apply(MapView2 view) {
      view.showTrackStatistics(statistics);
    }
  }

  public class ShowTrackPointInfoCommand extends ViewCommand<MapView2> {
    public final TrackInfoViewModel info;

    public ShowTrackPointInfoCommand(TrackInfoViewModel info) {
      super("showTrackPointInfo", AddToEndSingleStrategy.class);
      this.info = info;
    }

    @Override
    public void apply(MapView2 view) {
      view.showTrackPointInfo(info);
    }
  }

  public class ShowEventInfoCommand extends ViewCommand<MapView2> {
    public final TrackCardModel info;

    public ShowEventInfoCommand(TrackCardModel info) {
      super("showEventInfo", AddToEndSingleStrategy.class);
      this.info = info;
    }

    @Override public void apply(MapView2 view) {
      view.showEventInfo(info);
    }
  }

  /**
   * Takes no arguments; the queued command only records that hiding happened.
   */
  public class HideLoadingCommand extends ViewCommand<MapView2> {
    public HideLoadingCommand() {
      super("hideLoading", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MapView2 view) {
      view.hideLoading();
    }
  }

  /**
   * Carries no data; its meaning depends on where it sits among the add-to-end commands.
   */
  public class StopTrackingCommand extends ViewCommand<MapView2> {
    public StopTrackingCommand() {
      super("setStopTrackingOnLastPoint", AddToEndStrategy.class);
    }

    @Override
    public void apply(MapView2 view) {
      view.setStopTrackingOnLastPoint();
    }
  }

  public class ShowStartTrackIconCommand extends ViewCommand<MapView2> {
    public final Coordinates point;

    public ShowStartTrackIconCommand(Coordinates point) {
      super("showStartTrackIcon", AddToEndStrategy.class);
      this.point = point;
    }

    @Override
    public void apply(MapView2 view) {
      view.showStartTrackIcon(point);
    }
  }

  public class ShowGpsEnableCommand extends ViewCommand<MapView2> {
    public ShowGpsEnableCommand() {
      super("showGpsEnable", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MapView2 view) {
      view.showGpsEnable();
    }
  }

  /**
   * The MapTheme argument is stored as viewType and passed back unchanged on apply.
   */
  public class ChangeMapProviderCommand extends ViewCommand<MapView2> {
    public final MapProvider provider;
    public final MapTheme viewType;

    public ChangeMapProviderCommand(MapProvider provider, MapTheme viewType) {
      super("changeMapProvider", AddToEndSingleStrategy.class);
      this.provider = provider;
      this.viewType = viewType;
    }

    @Override
    public void apply(MapView2 view) {
      view.changeMapProvider(provider, viewType);
    }
  }

  public class ShowSpeedCommand extends ViewCommand<MapView2> {
    public final double speed;

    public ShowSpeedCommand(double speed) {
      super("showSpeed", AddToEndSingleStrategy.class);
      this.speed = speed;
    }

    @Override
    public void apply(MapView2 view) {
      view.showSpeed(speed);
    }
  }

  @Override
  public void applyTheme(app.theme.ThemeMode appThemeType) {
    // The theme change is one-execution: applied to attached views now, or to the first view that
    // attaches, and never replayed after that.
    ApplyThemeCommand command = new ApplyThemeCommand(appThemeType);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for (MapView2 view : views) {
      view.applyTheme(appThemeType);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Both the forwarding method and this command use the fully qualified ThemeMode from app.theme,
   * a different package from the imported app.theme2.MapTheme.
   */
  public class ApplyThemeCommand extends ViewCommand<MapView2> {
    public final app.theme.ThemeMode appThemeType;

    public ApplyThemeCommand(app.theme.ThemeMode appThemeType) {
      super("applyTheme", OneExecutionStateStrategy.class);
      this.appThemeType = appThemeType;
    }

    @Override
    public void apply(MapView2 view) {
      view.applyTheme(appThemeType);
    }
  }
}
