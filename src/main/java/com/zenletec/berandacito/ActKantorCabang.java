/*
 * Branch office detail screen filled entirely from intent extras: name, address, contact, photo,
 * map link and opening hours for weekdays, Saturday and Sunday. It picks today's hours from the
 * current day of the week. A status line then reads either open with those hours or closed for the
 * day.
 */
package com.zenletec.berandacito;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zenletec.berandacito.utils.Util;

import java.util.Calendar;
import java.util.Objects;

public class ActKantorCabang extends AppCompatActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_kantor_cabang);
		this.getWindow().setBackgroundDrawableResource(R.color.white);
		Window window = this.getWindow();
		window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
		Util.addDebugRibbon(this);

		window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { // SDK 35
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		ImageView ivCabang = findViewById(R.id.ivCabang);
		TextView tvSettingsToolbar = findViewById(R.id.tvSettingsToolbar);
		TextView tvAlamatCabang = findViewById(R.id.tvAlamatCabang);
		TextView tvKontakCabang = findViewById(R.id.tvKontakCabang);
		TextView tvSeninJumat = findViewById(R.id.tvSeninJumat);
		TextView tvSabtu = findViewById(R.id.tvSabtu);
		TextView tvMinggu = findViewById(R.id.tvMinggu);
		TextView tvBranchTime = findViewById(R.id.tvBranchTime);
		Button btnOpenGmap = findViewById(R.id.btnMaps);

		// The map link is read from the "gmaps" extra at click time and opened by any app that
		// handles ACTION_VIEW.
		btnOpenGmap.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("gmaps")))));

		String senin_sampe_jumat = getIntent().getStringExtra("senin_jumat");
		String hari_sabtu = getIntent().getStringExtra("sabtu");
		String hari_minggu = getIntent().getStringExtra("minggu");
		String curr_time = "";
		tvSettingsToolbar.setText(Util.setCapitalized(getIntent().getStringExtra("nama")));
		tvAlamatCabang.setText(getIntent().getStringExtra("alamat"));
		tvKontakCabang.setText(getIntent().getStringExtra("kontak"));
		tvSeninJumat.setText(senin_sampe_jumat);
		tvSabtu.setText(hari_sabtu);
		tvMinggu.setText(hari_minggu);


		// The literal text "null" in "foto" selects the bundled lab_cito_green image; any other
		// value is loaded by Glide as the photo source.
		if (Objects.equals(getIntent().getStringExtra("foto"), "null")) {
			Glide.with(this)
					.load(R.mipmap.lab_cito_green)
					.into(ivCabang);
		} else {
			Glide.with(this)
					.load(getIntent().getStringExtra("foto"))
					.into(ivCabang);
		}
		// Membuat objek Calendar untuk mendapatkan tanggal hari ini
		Calendar calendar = Calendar.getInstance();
		// Mengambil hari dalam bentuk angka (1 untuk Minggu, 2 untuk Senin, dst.)
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		// Jika hari ini Minggu
		if (dayOfWeek == Calendar.SUNDAY) {
			curr_time = hari_minggu;
			// Jika hari ini Sabtu
		} else if (dayOfWeek == Calendar.SATURDAY) {
			curr_time = hari_sabtu;
		} else {
			// Hari kerja (Senin sampai Jumat)
			curr_time = senin_sampe_jumat;
		}

		String hariIni;
		// The day name is only needed for the closed message: Saturday reads "Hari Sabtu tutup",
		// and a weekday reads "Hari ini tutup".
		if (dayOfWeek == Calendar.SUNDAY) {
			hariIni = "Minggu";
		} else if (dayOfWeek == Calendar.SATURDAY) {
			hariIni = "Sabtu";
		} else {
			hariIni = "ini";
		}
		// Only the exact text "Tutup" counts as closed; for example, weekday hours "08.00-17.00"
		// become "Hari ini buka (08.00-17.00)".
		if (!curr_time.equals("Tutup")) {
			curr_time = "Hari ini buka (" + curr_time + ")";
		} else {
			curr_time = "Hari " + hariIni + " tutup";
		}
		tvBranchTime.setText(curr_time);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			super.onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void viewBackClicked(View view) {
		super.onBackPressed();
	}
}
