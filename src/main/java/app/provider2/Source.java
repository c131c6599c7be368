package app.provider2;

import app.storage2.TypedScanResult;

import app.clean.model.CleanSummary;

public interface Source {

    /**
     * Builds a CleanSummary from the given typed scan result.
     */
    CleanSummary scan(TypedScanResult scanner);
}
