/*
 * Looks up a vehicle registration on the parivahan.gov.in RC status pages and turns the answer
 * into a VehicleRecord. fetchVehicleInfo splits the number into the two form fields. It GETs the
 * form page for its cookies, view state and button id, then posts a partial-ajax request and
 * parses the returned table. On success it saves the record through SaveRecordTask and opens
 * OwnerInfoActivity. A bad number, an unknown registration or any exception shows NoResultToast
 * instead. It does network I/O, so callers such as FetchVehicleTask run it off the UI thread.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import com.dalvinor.vehicle.inform.activitys.OwnerInfoActivity;
import com.dalvinor.vehicle.inform.databases.VehicleRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Connection;
import net.jalvovia.HtmlClient;

public class VehicleLookup {
    /**
     * Static, so the values from the most recent successful lookup are shared by every instance.
     */
    private static String vehicleModel;
    private static String ownerName;

    public List fetchVehicleInfo(Context context, String registrationNo) {
        ArrayList<VehicleRecord> vehicleRecords = new ArrayList<>();

        String regNo1 = "";
        String regNo2 = "";
        // Float division, so answer is 5 only for a 10-character number. For "KA01AB1234", regNo1
        // is "KA01AB" and regNo2 is "1234".
        float answer = ((float) registrationNo.length()) / 2;
        if (answer == 5) {
            regNo2 = registrationNo.substring(registrationNo.length() - 4);
            regNo1 = registrationNo.substring(0, Math.min(registrationNo.length(), 6));
        } else {
            // Two word characters, two digits, an optional non-digit series, then 1 to 4 digits.
            // For "MH12A123" the output is "MH12A-123", giving "MH12A" and "123".
            Pattern pattern = Pattern.compile("(\\w{2})(\\d{2})(\\D*?)(\\d{1,4})");
            Matcher matcher = pattern.matcher(registrationNo);

            // Without a full match the output is empty, so split returns one empty part and the
            // number is refused with the no-result toast.
            String output = matcher.matches() ? matcher.replaceFirst("$1$2$3-$4") : "";

            String[] splitRegNo = output.split("-");
            if (splitRegNo.length == 1) {
                ((Activity) context).runOnUiThread(new NoResultToast(this, context));
                return vehicleRecords;
            } else {
                regNo1 = splitRegNo[0];
                regNo2 = splitRegNo[1];
            }
        }
        // The site's address is a setting, so that runs and tests can point the app at a stand-in.
        String site = System.getProperty("rcstatus.url", "https://parivahan.gov.in");
        String currentUrl = site + "/rcdlstatus/?pur_cd=102";
        try {
            Connection.Response response = HtmlClient.connect(currentUrl)
                    .ignoreHttpErrors(false)
                    .followRedirects(true)
                    .ignoreContentType(true)
                    .method(Connection.Method.GET)
                    .execute();
            response.statusCode();
            Map<String, String> cookies = response.cookies();
            Document doc = HtmlClient.parse(response.body());
            // The view-state field is looked up by name first and by id as a fallback. If both
            // lookups fail, the attr call below throws and the catch shows the toast.
            Element viewState = doc.getElementsByAttributeValue("name", "javax.faces.ViewState").first();
            if (viewState == null) {
                viewState = doc.getElementById("j_id1:javax.faces.ViewState:0");
            }
            String viewStateValue = viewState.attr("value");

            // The first button whose id starts with form_rcdl:j_idt is taken as the submit
            // control. If there is none, get(0) throws and the toast is shown.
            Element buttonElement = doc.getElementsByAttributeValueStarting("id", "form_rcdl:j_idt").select("button").get(0);
            String button = buttonElement.attr("id").trim();

            String urlPost = site + "/rcdlstatus/vahan/rcDlHome.xhtml";
            // A partial-ajax form post; the cookies from the GET go back as cookies.
            response = HtmlClient.connect(urlPost)
                    .ignoreHttpErrors(false)
                    .followRedirects(true)
                    .method(Connection.Method.POST)
                    .cookies(cookies)
                    .referrer(currentUrl)
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .header("Host", "parivahan.gov.in")
                    .header("Accept", "application/xml, text/xml, */*; q=0.01")
                    .header("Accept-Language", "en-US,en;q=0.5")
                    .header("Accept-Encoding", "gzip, deflate, br")
                    .header("X-Requested-With", "XMLHttpRequest")
                    .header("Faces-Request", "partial/ajax")
                    .header("Origin", site)
                    .userAgent("Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/64.0.3282.140 Safari/537.36")
                    .data("javax.faces.partial.ajax", "true")

                    .data("javax.faces.source", button)
                    .data("javax.faces.partial.execute", "@all")
                    .data("javax.faces.partial.render", "form_rcdl:pnl_show form_rcdl:pg_show form_rcdl:rcdl_pnl")
                    .data(button, button)
                    .data("form_rcdl", "form_rcdl")
                    .data("form_rcdl:tf_reg_no1", regNo1)
                    .data("form_rcdl:tf_reg_no2", regNo2)
                    .data("javax.faces.ViewState", viewStateValue)
                    .execute();
            // The response is scanned as raw text, because the partial-ajax answer wraps the HTML
            // rather than being a plain page.
            String body = response.body();
            if (!body.contains("Registration No. does not exist!")) {
                // The slice runs from the first "<table" up to, but not including, the last
                // "</table>". Wrapping it in a minimal page lets the lenient HTML parser close the
                // open table.
                String s = body.substring(body.indexOf("<table"), body.lastIndexOf("</table>"));
                s = "<!DOCTYPE html><html><body>" + s + "</body></html>";
                Document documentOwnerInfo = HtmlClient.parse(s);
                // Registered in
                int st = body.indexOf("<div class=\"font-bold top-space bottom-space text-capitalize\">") + 62;
                int end = body.indexOf("</div>", st);
                String registerIn = body.substring(st, end);
                registerIn = registerIn.replaceAll("Registering Authority:", "").trim();

                Element tableElements = documentOwnerInfo.getElementsByTag("table").first();
                if (tableElements != null) {
                    // Cells are read by fixed row and column positions. If the layout has fewer
                    // rows or cells, the get calls throw, and the catch below turns that into the
                    // no-result toast.
                    ownerName = tableElements.getElementsByTag("tr").get(0).getElementsByTag("td").get(3).text();
                    vehicleModel = tableElements.getElementsByTag("tr").get(1).getElementsByTag("td").get(1).text();

                    String registerDate = tableElements.getElementsByTag("tr").get(1).getElementsByTag("td").get(3).text();
                    String model = tableElements.getElementsByTag("tr").get(2).getElementsByTag("td").get(1).text();
                    String engineNumber = tableElements.getElementsByTag("tr").get(3).getElementsByTag("td").get(1).text();
                    String chassisNumber = tableElements.getElementsByTag("tr").get(3).getElementsByTag("td").get(3).text().trim();
                    String fuelType = tableElements.getElementsByTag("tr").get(4).getElementsByTag("td").get(1).text();
                    String ownerDetail = tableElements.getElementsByTag("tr").get(5).getElementsByTag("td").get(1).text();
                    String taxFormDate = tableElements.getElementsByTag("tr").get(5).getElementsByTag("td").get(3).text();
                    String taxToDate = tableElements.getElementsByTag("tr").get(6).getElementsByTag("td").get(1).text();

                    VehicleRecord vehicleReg = new VehicleRecord(registrationNo, vehicleModel, registerDate, ownerDetail, chassisNumber, taxFormDate, fuelType, model, ownerName, registerIn, engineNumber, taxToDate);
                    vehicleRecords.add(vehicleReg);
                    // Saving runs as a separate task; the activity below is started without
                    // waiting for it.
                    new SaveRecordTask(context, vehicleRecords).execute();

                    Bundle bundle = new Bundle();
                    Intent vehicleIntent = new Intent(context, OwnerInfoActivity.class);
                    // The record list goes to OwnerInfoActivity under the "reg" key, which relies
                    // on VehicleRecord being Parcelable.
                    bundle.putParcelableArrayList("reg", vehicleRecords);
                    vehicleIntent.putExtras(bundle);
                    context.startActivity(vehicleIntent);
                }
            } else {
                // A registration the site does not know shows the no-result toast as well.
                ((Activity) context).runOnUiThread(new NoResultToast(this, context));
            }
        } catch (Exception e) {
            ((Activity) context).runOnUiThread(new NoResultToast(this, context));
        }
        // Empty after any failure path; it holds one record only when the table was found and
        // parsed.
        return vehicleRecords;
    }
}
