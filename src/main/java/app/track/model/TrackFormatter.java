/*
 * Holds what track values need for display: a context, decimal patterns for speed and distance,
 * the measurement units and time-conversion constants. The constructor only fills these fields and
 * rejects a null context.
 */
package app.track.model;

import android.content.Context;

import java.text.DecimalFormat;

import ru.talrolor.domain.model.MeasurementUnits;
import kotlin.jvm.internal.Intrinsics;

public final class TrackFormatter {
    
    public final DecimalFormat wayFormat;
    
    public final Context context;
    
    public final DecimalFormat speedFormat;
    
    /**
     * measurementUnits is the only mutable field. It starts as MeasurementUnits.DEFAULT.
     */
    public MeasurementUnits measurementUnits;
    
    public final int secondsInHour;
    
    public final int minutesInHour;
    
    public final int secondsInMinute;
    
    public final int millisInSecond;
    
    public TrackFormatter(Context context){
        Intrinsics.checkNotNullParameter(context, "context");

    
        this.context = context;
        
        
        // Keeps at most one fractional digit and drops trailing zeros, so 12.34 shows as 12.3 and
        // 12.0 as 12.
        this.speedFormat = new DecimalFormat("#.#");
        // Keeps up to three fractional digits, so 1.23456 shows as 1.235.
        this.wayFormat = new DecimalFormat("#.###");
        
       
        
        MeasurementUnits.Companion companion = MeasurementUnits.Companion;
        MeasurementUnits measurementUnits = MeasurementUnits.DEFAULT;
        this.measurementUnits = measurementUnits;
        
        
        // Equals minutesInHour times secondsInMinute: 60 × 60.
        this.secondsInHour = 3600;
        this.minutesInHour = 60;
        this.secondsInMinute = 60;
        this.millisInSecond = 1000;
        
    }
   
    }
