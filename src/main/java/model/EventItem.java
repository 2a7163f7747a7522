/*
 * Reads one event entry into strings, mapping team_one, team_two and their _logo keys to the two
 * teams' names and logos; absent keys give empty strings.
 */
package model;

import org.json.JSONObject;

/** A live event (match) of two teams. */
public class EventItem {
    public String id, title, date, time, teamOneName, teamOneLogo, teamTwoName, teamTwoLogo;

    public EventItem(JSONObject o) {
        id = o.optString("id");
        title = o.optString("title");
        date = o.optString("date");
        time = o.optString("time");
        teamOneName = o.optString("team_one");
        teamOneLogo = o.optString("team_one_logo");
        teamTwoName = o.optString("team_two");
        teamTwoLogo = o.optString("team_two_logo");
    }
}
