/*
 * Fetches the add-on catalogue as JSON from AdManager.contentLink with Volley and shows it in a
 * one-column RecyclerView through ModAdapter. onCreate creates the empty addons list before
 * loadAddons runs, because the response callback appends to that field. The request is sent only
 * when a connected network is active; otherwise a toast is shown and the list stays empty. A
 * progress dialog covers the request and is dismissed on both success and error.
 */
package garvenia.fish_rising_undead.mod_mcpe;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FishAllAdonsListed extends AppCompatActivity {

    /**
     * Uses the active network only: no active network, or one that is not connected or not
     * available, counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }

    private RecyclerView addonList;
    private ModAdapter addonAdapter;

    private void loadAddons(){
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Loading Data...");
        progress.show();

        // Volley delivers both listeners on the main thread, so they can touch views and show
        // toasts directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AdManager.contentLink,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        progress.dismiss();

                        try{
                            JSONObject jsonObject = new JSONObject(response);
                            // Expects an object with an "Addons" array whose elements each have an
                            // int id and three string keys, mapped in order to the four AddonItem
                            // arguments. One missing or mistyped key throws JSONException and ends
                            // the loop: items added before it stay in addons, but no adapter is
                            // set.
                            JSONArray addonsArray = jsonObject.getJSONArray("Addons");

                            for(int i = 0; i < addonsArray.length(); i++){

                                JSONObject addonObject = addonsArray.getJSONObject(i);

                                addons.add(new AddonItem(
                                        addonObject.getInt("id"),
                                        addonObject.getString("nama_shaderku"),
                                        addonObject.getString("shaderku_url"),
                                        addonObject.getString("view_shaderku")
                                ));
                            }
                            // The adapter is created only after every element has been parsed, and
                            // it replaces any earlier adapter.
                            addonAdapter = new ModAdapter(addons, FishAllAdonsListed.this);
                            addonList.setAdapter(addonAdapter);


                        }catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(FishAllAdonsListed.this,"Error"+e.toString(),Toast.LENGTH_SHORT).show();
                        }

                    }
                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progress.dismiss();
                        Toast.makeText(FishAllAdonsListed.this,"Error"+error.toString(),Toast.LENGTH_SHORT).show();

                    }
                });

        // A new request queue is created on each call.
        Volley.newRequestQueue(FishAllAdonsListed.this).add(stringRequest);

    }
    List<AddonItem> addons;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.undeadcycleshaders);
        addonList = findViewById(R.id.adonsCycler);
        addonList.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column.
        addonList.setLayoutManager(new GridLayoutManager(this,1));
        findViewById(R.id.mBackBtn).setOnClickListener(view -> {
            finish();
        });


        addons = new ArrayList<>();

        if(isNetworkAvailable()){
            loadAddons();
        }else{
            Toast.makeText(this,"No Internet to load Addons!!",Toast.LENGTH_SHORT).show();
        }

    }
}
