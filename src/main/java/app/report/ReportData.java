/*
 * Holds one count metric: count name, interface name, description and integer code, all public and
 * mutable.
 */
package app.report;

public class ReportData {

    public String countName;
    public String interName;
    public String desc;
    public int code;

    /**
     * Leaves the strings null and the code 0; callers can assign the fields directly afterwards.
     */
    public ReportData() {

    }

    public ReportData(String countName, String interName, String desc, int code) {
        this.countName = countName;
        this.interName = interName;
        this.desc = desc;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getCountName() {
        return countName;
    }

    public String getInterName() {
        return interName;
    }

    @Override
    public String toString() {
        return "ReportData{" +
                "countName='" + countName + '\'' +
                ", interName='" + interName + '\'' +
                ", desc='" + desc + '\'' +
                ", code=" + code +
                '}';
    }
}
