/*
 * Holds one school event as plain mutable strings. Each setter stores its argument as given and
 * each getter returns it, with no parsing, trimming or checks, so the date and the availability
 * flag stay in whatever text form the caller supplied. Every field is null until its setter runs.
 */
package Objects;

/**
 * One school event from the events list reply (GetSchoolEventsList row).
 */
public class EventsObjects {
    /**
     * School_ID and SchoolID are separate fields set independently, and only School_ID can be read
     * back, so a caller that needs the school id later must fill School_ID. EventDate is text, so
     * any date comparison must parse it first.
     */
    private String SectionId,EventID,School_ID,SchoolID,EventDescription,EventLocation,EventDate;
    /**
     * IsAvailable is text, not a boolean, so callers compare its string value themselves.
     */
    private String IsAvailable,SectionName,CreatedUser_ID;

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }

    public String getEventID() {
        return EventID;
    }

    public void setEventID(String eventID) {
        EventID = eventID;
    }

    public String getSchool_ID() {
        return School_ID;
    }

    public void setSchool_ID(String school_ID) {
        School_ID = school_ID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getEventDescription() {
        return EventDescription;
    }

    public void setEventDescription(String eventDescription) {
        EventDescription = eventDescription;
    }

    public String getEventLocation() {
        return EventLocation;
    }

    public void setEventLocation(String eventLocation) {
        EventLocation = eventLocation;
    }

    public String getEventDate() {
        return EventDate;
    }

    public void setEventDate(String eventDate) {
        EventDate = eventDate;
    }

    public String getIsAvailable() {
        return IsAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        IsAvailable = isAvailable;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getCreatedUser_ID() {
        return CreatedUser_ID;
    }

    public void setCreatedUser_ID(String createdUser_ID) {
        CreatedUser_ID = createdUser_ID;
    }
}
