package org.alrario.data;

import java.util.Date;

/**
 * A day of the new demande's day strip, and whether it is the one shown.
 */
public class DateRange {

    /**
     * date is null until setDate. selected starts false, and nothing here limits it to one day.
     */
    private Date date;
    private boolean selected;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
