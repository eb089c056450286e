/*
 * Lists six exam-preparation guides with one shared icon and opens the chosen guide, or the index
 * page, in ActOnline. The guide page is picked by an "id" query parameter that counts from 1 and
 * comes from the row position, and the row's title is passed along as the page title.
 */
package com.zenletec.berandacito;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zenletec.berandacito.adapter.CustomAdapterListPanduan;
import com.zenletec.berandacito.utils.Util;

/** Exam-preparation guides; each opens its page in ActOnline. */
public class ActListPanduan extends AppCompatActivity {
    private static final String URL_PANDUAN = "https://hasil.healthhub.example/wapi/berandacontent/panduanbc.php";
    /**
     * titles and images are parallel arrays read by the adapter, and a title's position sets the
     * id it opens, so reordering changes which page each row shows.
     */
    private final String[] titles = {
            "Persiapan Pemeriksaan Darah Rutin",
            "Persiapan Pemeriksaan Gula Darah Puasa",
            "Persiapan Pemeriksaan Kolesterol (Profil Lipid)",
            "Persiapan Pemeriksaan Urine",
            "Persiapan Pemeriksaan Feses",
            "Persiapan Medical Check Up"
    };
    private final Integer[] images = {
            R.drawable.baseline_menu_book_24,
            R.drawable.baseline_menu_book_24,
            R.drawable.baseline_menu_book_24,
            R.drawable.baseline_menu_book_24,
            R.drawable.baseline_menu_book_24,
            R.drawable.baseline_menu_book_24
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_list_panduan);
        Window wd = getWindow();
        wd.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        wd.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            wd.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        Util.addDebugRibbon(this);

        ListView list = findViewById(R.id.list);
        list.setAdapter(new CustomAdapterListPanduan(this, titles, images));
        // Position 0 opens "?id=1" and position 5 opens "?id=6".
        list.setOnItemClickListener((parent, view, position, id) ->
                openGuide(URL_PANDUAN + "?id=" + (position + 1), titles[position]));

        // The index button opens the base page with no id.
        findViewById(R.id.btnIndex).setOnClickListener(view -> openGuide(URL_PANDUAN, "Panduan Pemeriksaan"));
    }

    /**
     * The "url" and "title" extra keys must match the ones ActOnline reads.
     */
    private void openGuide(String url, String title) {
        Intent intent = new Intent(this, ActOnline.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
