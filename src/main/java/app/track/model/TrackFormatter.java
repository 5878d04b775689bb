package app.track.model;

import android.content.Context;

import java.text.DecimalFormat;

import ru.talrolor.domain.model.MeasurementUnits;
import kotlin.jvm.internal.Intrinsics;

public final class TrackFormatter {
    
    public final DecimalFormat distanceFormat;
    
    public final Context context;
    
    public final DecimalFormat speedFormat;
    
    /**
     * settings is the only mutable field. It starts as MeasurementUnits.DEFAULT.
     */
    public MeasurementUnits settings;
    
    public final int secondsPerHour;
    
    public final int minutesPerHour;
    
    public final int secondsPerMinute;
    
    public final int millisPerSecond;
    
    public TrackFormatter(Context context){
        Intrinsics.checkNotNullParameter(context, "context");

    
        this.context = context;
        
        
        // Speed keeps at most one decimal (12.34 gives "12.3"), and distance at most three with no
        // trailing zeros (1.5 gives "1.5").
        this.speedFormat = new DecimalFormat("#.#");
        this.distanceFormat = new DecimalFormat("#.###");
        
       
        
        MeasurementUnits.Companion companion = MeasurementUnits.Companion;
        MeasurementUnits measurementUnits = MeasurementUnits.DEFAULT;
        this.settings = measurementUnits;
        
        
        // With these constants, 5400 seconds is 1.5 hours.
        this.secondsPerHour = 3600;
        this.minutesPerHour = 60;
        this.secondsPerMinute = 60;
        this.millisPerSecond = 1000;
        
    }
   
    }
