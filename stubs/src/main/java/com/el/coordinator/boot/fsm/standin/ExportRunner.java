// Stand-in for the export framework's host (el-coordinator, not available here): how a person starts a data export from outside the process.
package com.el.coordinator.boot.fsm.standin;

/**
 * Starts a data export, as the export framework's host would.
 */
public interface ExportRunner {

    /**
     * Runs the export with the given template code and writes its rows to an .xlsx file.
     *
     * @param tmplCode  template code of the export ({@code DataExport.getTmplCode()})
     * @param paramJson query parameters of the export as JSON (may be empty)
     * @return absolute path of the written file
     */
    String run(String tmplCode, String paramJson);
}
