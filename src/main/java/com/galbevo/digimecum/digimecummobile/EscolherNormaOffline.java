/*
 * Lists the file names in the DigiMecum folder on external storage, sorted, one per row, and
 * returns the tapped name to the activity that started this one. onCreate reads the folder once
 * and gives the names to an ArrayAdapter whose getView reuses rows through an FHolder tag. The
 * item click listener puts the name in the "normaoff" extra, sets RESULT_OK and finishes. The
 * caller gets that name back only if it started this activity for a result.
 */
package com.galbevo.digimecum.digimecummobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

// Lista as normas baixadas na pasta DigiMecum e devolve a escolhida a MyActivity (2)
public class EscolherNormaOffline extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escolher_norma_offline);

        File folder = new File(Environment.getExternalStorageDirectory()
            + "/DigiMecum");

        // list() returns null when the folder is missing or unreadable, so an empty array takes
        // its place; without this, Arrays.sort would throw instead of showing an empty list.
        String[] normas = folder.list();
        if (normas == null) {
            normas = new String[0];
        }
        // String order compares UTF-16 code units, so "CLT" sorts before "Constituição Federal"
        // because 'L' (76) is less than 'o' (111).
        Arrays.sort(normas);

        ListView listView1 = (ListView) findViewById(R.id.listView1);
        listView1.setAdapter(new ArrayAdapter<String>(this, R.layout.linha_norma, normas) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FHolder holder;
                // A new row is inflated only when no recycled view is offered, and its FHolder is
                // stored as the tag so later calls reuse the same TextView.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.linha_norma, parent, false);
                    holder = new FHolder();
                    // The cast requires the root of linha_norma to be a TextView itself.
                    holder.fNameView = (TextView) convertView;
                    convertView.setTag(holder);
                } else {
                    holder = (FHolder) convertView.getTag();
                }
                holder.fNameView.setText(getItem(position));
                return convertView;
            }
        });

        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The value passed back is the bare file name from the adapter, not a path.
                intent.putExtra("normaoff", (String) parent.getItemAtPosition(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
