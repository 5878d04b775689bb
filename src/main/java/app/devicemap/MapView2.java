/*
 * Declares the commands a presenter sends to a map screen: moving the car and phone markers,
 * drawing tracks and geozones, and showing addresses, speed, statistics and errors. The
 * interface-level AddToEndSingle makes Moxy keep only the latest call of each unannotated method
 * for replay to a view that attaches later. AddToEnd methods keep every call in order, and
 * OneExecution ones run once and are then dropped.
 */
package app.devicemap;

import app.auth.pinlock.check.SignOutErrorView;
import app.geo.location.Coordinates;
import app.geo.zone.CircleZone;
import app.geo.zone.PolygonZone;
import app.settings.model.MapProvider;
import app.theme2.MapTheme;
import app.track.model.TrackCardModel;
import app.track.model.TrackInfoViewModel;
import app.track.model.TrackStatisticsViewModel;
import app.track.model2.TrackSession;
import moxy.viewstate.strategy.alias.AddToEnd;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle public interface MapView2 extends SignOutErrorView {

  @OneExecution void showGpsPermission();

  void setEventAddress(String address);

  void updateMobileOnMap(Coordinates location, boolean zoom);

  @AddToEnd void showTrack(TrackSession trackSession);

  void drawPolygonGeoZone(PolygonZone zone);

  @OneExecution void showError(Throwable throwable);

  @AddToEnd void addPointToTrack(Coordinates point);

  void showTrackStatistics(TrackStatisticsViewModel statistics);

  void showTrackPointInfo(TrackInfoViewModel info);

  void showEventInfo(TrackCardModel info);

  void updateCarOnMap(Coordinates location, double direction, boolean stopped, boolean zoom);

  void hideLoading();

  @AddToEnd void showStartTrackIcon(Coordinates point);

  @OneExecution void showGpsEnable();

  void changeMapProvider(MapProvider provider, MapTheme viewType);

  @AddToEnd void setStopTrackingOnLastPoint();

  void showSpeed(double speed);

  void drawCircleGeoZone(CircleZone circle);
}
