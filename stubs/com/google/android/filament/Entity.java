// Stand-in for Filament (a renderer no registry here serves): marks an int as an entity id.
package com.google.android.filament;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Entity {
}
