package com.welneLia.widgets.calendarview.model;

/** A mark on the event calendar: its day (epoch ms), a label and the colour of its dot. */
public class Event {

    private final long timeInMillis;
    private final String eventText;
    private final int color;

    public Event(long timeInMillis, String eventText, int color) {
        this.timeInMillis = timeInMillis;
        this.eventText = eventText;
        this.color = color;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    public String getEventText() {
        return eventText;
    }

    public int getColor() {
        return color;
    }
}
