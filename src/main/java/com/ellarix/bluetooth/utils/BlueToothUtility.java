/*
 * Fills a TreadmillInfoModel with the manufacturer, name and image of a device record read from
 * Treadmil_db, writing an empty string in place of any null or empty field. Both lookup methods
 * share one database helper, created on first use from the Context given to the constructor. When
 * no record matches the key, setTreadmilDB leaves the model untouched. findTreadmilDB instead
 * starts an UploadData task with the MAC address and device name.
 */
package com.ellarix.bluetooth.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.ellarix.bluetooth.bean.ThreadmilModel;
import com.ellarix.bluetooth.bean.TreadmillInfoModel;
import com.ellarix.bluetooth.db.Treadmil_db;

public class BlueToothUtility {
    /**
     * This field is null until the first lookup; each lookup method creates it on demand.
     */
    private Treadmil_db trea;
    private Context context;

    public BlueToothUtility(Context context) {
        this.context = context;
    }

    public void setTreadmilDB(String nam, TreadmillInfoModel info) {
        if (trea == null) {
            trea = new Treadmil_db(context);
        }
        // The key is the string passed as nam; findTreadmilDB queries the same way using the MAC
        // address.
        ThreadmilModel obj = trea.queryObj(nam);
        if (obj != null && !obj.equals("")) {
            String image = obj.getImage();
            String manufacturer = obj.getManufacturer();
            String name = obj.getName();
            if (manufacturer != null && !manufacturer.equals("")) {
                info.setFactory(manufacturer);
            } else {
                info.setFactory("");
            }
            if (name != null && !name.equals("")) {
                info.setName(name);
            } else {
                info.setName("");
            }
            if (image != null && !image.equals("")) {
                info.setImage(image);
            } else {
                info.setImage("");
            }
        }
    }

    public void findTreadmilDB(final String mac, final String deviceName, final TreadmillInfoModel info) {
        if (trea == null) {
            trea = new Treadmil_db(context);
        }
        ThreadmilModel obj = trea.queryObj(mac);
        if (obj != null && !obj.equals("")) {
            String image = obj.getImage();
            String manufacturer = obj.getManufacturer();
            String name = obj.getName();
            if (manufacturer != null && !manufacturer.equals("")) {
                info.setFactory(manufacturer);
            } else {
                info.setFactory("");
            }
            if (name != null && !name.equals("")) {
                info.setName(name);
            } else {
                info.setName("");
            }
            if (image != null && !image.equals("")) {
                info.setImage(image);
            } else {
                info.setImage("");
            }
        } else {
            // This runs only when no record matches. The two strings arrive in doInBackground as
            // params[0] and params[1].
            new UploadData().execute(mac, deviceName);
        }
    }

    private class UploadData extends AsyncTask<String, Void, String> {
        String resul = "";

        @Override
        protected String doInBackground(String... params) {

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

    }


}
