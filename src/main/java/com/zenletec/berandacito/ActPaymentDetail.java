/*
 * Shows how to complete a payment in one of two modes, chosen by the payment intent extra. For
 * either of the two values matched in onCreate, it fills a virtual-account screen from the va,
 * amount and expired extras. That screen adds copy-to-clipboard on the number and the amount, an
 * expired notice and collapsible instruction sections. Any other value hides that layout and loads
 * the url extra in a WebView, with a loading dialog. All setup happens once in onCreate; after
 * that, only click and page callbacks run.
 */
package com.zenletec.berandacito;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenletec.berandacito.utils.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class ActPaymentDetail extends AppCompatActivity {

    /**
     * Used only in the WebView mode, where startWebView configures it and loads the page.
     */
    private WebView sale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_payment_detail);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String payment = intent.getStringExtra("payment");

        sale = findViewById(R.id.wvitemPayment);

        View layoutPayment = findViewById(R.id.layoutPayment);
        View layoutXendit = findViewById(R.id.layoutXendit);
        // A null or empty payment, or any value other than the two compared here, takes the
        // WebView branch.
        if (!TextUtils.isEmpty(payment) && (Objects.equals(payment, "bni") || Objects.equals(payment, "5"))) {
            layoutXendit.setVisibility(View.GONE);
            layoutPayment.setVisibility(View.VISIBLE);
            paymentBNI();
        } else {
            layoutXendit.setVisibility(View.VISIBLE);
            layoutPayment.setVisibility(View.GONE);
            startWebView(url);
        }
    }

    private void paymentBNI() {
        TextView tvVaBni = findViewById(R.id.tvVaBni);
        TextView tvDetailVA = findViewById(R.id.tvDetailVA);
        TextView tvInfoVabni = findViewById(R.id.tvInfoVabni);
        TextView tvExpired = findViewById(R.id.tvExpired);
        TextView tvAmountPay = findViewById(R.id.tvAmountPay);
        String xva = getIntent().getStringExtra("va");
        // Example: a 16-character number 1234567812345678 shows as 1234 5678 1234 5678; a number
        // of any other length is shown as given.
        if (xva.length() == 16) {
            tvVaBni.setText(xva.substring(0, 4) + " " + xva.substring(4, 8) + " " + xva.substring(8, 12) + " " + xva.substring(12, 16));
        } else {
            tvVaBni.setText(xva);
        }
        tvDetailVA.setText("Berlaku s.d. " + getIntent().getStringExtra("expired"));
        // The amount extra must parse as an int. Util.formatter formats the displayed value, while
        // the copy action below uses the raw extra text.
        int price = Integer.parseInt(getIntent().getStringExtra("amount"));
        tvAmountPay.setText("IDR. " + Util.formatter.format(price));

        String strDate = getIntent().getStringExtra("expired");
        // Parsed with this pattern in the device's default time zone. On a parse failure, both the
        // info view and the expired view keep the visibility set in the layout.
        SimpleDateFormat sdfacc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateExpired;
        try {
            dateExpired = sdfacc.parse(strDate);
            Util.print("dateexpired : " + dateExpired);
            Util.print("datenow : " + new Date());
            // isExpired is true when the current time is past expiry, which shows the expired
            // notice.
            boolean isExpired = new Date().after(dateExpired);
            if (isExpired) {
                tvInfoVabni.setVisibility(View.GONE);
                tvExpired.setVisibility(View.VISIBLE);
            } else {
                tvInfoVabni.setVisibility(View.VISIBLE);
                tvExpired.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Copies the displayed text, so a 16-character number is copied with its grouping spaces.
        tvVaBni.setOnClickListener(v -> {
            ClipboardManager clipboard = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE));
            ClipData clip = ClipData.newPlainText("text", tvVaBni.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Nomor Virtual Account disalin", Toast.LENGTH_SHORT).show();
        });

        // Copies the raw amount extra, not the formatted IDR text.
        tvAmountPay.setOnClickListener(v -> {
            ClipboardManager clipboard = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE));
            ClipData clip = ClipData.newPlainText("text", getIntent().getStringExtra("amount"));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getApplicationContext(), "Total pembayaran disalin", Toast.LENGTH_SHORT).show();
        });


        // Every instruction section below uses the same toggle. Its steps start hidden, and a
        // header click flips the arrow between 90 degrees (collapsed) and 270 degrees (expanded)
        // while hiding or showing the steps. A click does nothing when the rotation is exactly
        // neither value, so the arrow's starting rotation decides whether a section can open at
        // all.
        LinearLayout layoutAtmBni = findViewById(R.id.layoutAtmBni);
        ImageView ivDetailAtm = findViewById(R.id.ivDetailAtm);
        View listStepAtm = findViewById(R.id.listStepAtm);
        listStepAtm.setVisibility(View.GONE);
        layoutAtmBni.setOnClickListener(v -> {
            if (ivDetailAtm.getRotation() == 90) {
                ivDetailAtm.setRotation(270);
                listStepAtm.setVisibility(View.VISIBLE);
            } else if (ivDetailAtm.getRotation() == 270) {
                ivDetailAtm.setRotation(90);
                listStepAtm.setVisibility(View.GONE);
            }
        });

        LinearLayout layoutMbanking = findViewById(R.id.layoutMbanking);
        ImageView ivDetailMbanking = findViewById(R.id.ivDetailMbanking);
        View listStepMbanking = findViewById(R.id.listStepMbanking);
        listStepMbanking.setVisibility(View.GONE);
        layoutMbanking.setOnClickListener(v -> {
            if (ivDetailMbanking.getRotation() == 90) {
                ivDetailMbanking.setRotation(270);
                listStepMbanking.setVisibility(View.VISIBLE);
            } else if (ivDetailMbanking.getRotation() == 270) {
                ivDetailMbanking.setRotation(90);
                listStepMbanking.setVisibility(View.GONE);
            }
        });

        // Same toggle, but it also shows or hides an extra note together with the steps.
        LinearLayout layoutSMSbanking = findViewById(R.id.layoutSMSbanking);
        ImageView ivDetailSMSbanking = findViewById(R.id.ivDetailSMSbanking);
        View listStepSMSbanking = findViewById(R.id.listStepSMSbanking);
        TextView khususSMSbanking = findViewById(R.id.khususSMSbanking);
        listStepSMSbanking.setVisibility(View.GONE);
        khususSMSbanking.setVisibility(View.GONE);
        layoutSMSbanking.setOnClickListener(v -> {
            if (ivDetailSMSbanking.getRotation() == 90) {
                ivDetailSMSbanking.setRotation(270);
                listStepSMSbanking.setVisibility(View.VISIBLE);
                khususSMSbanking.setVisibility(View.VISIBLE);
            } else if (ivDetailSMSbanking.getRotation() == 270) {
                ivDetailSMSbanking.setRotation(90);
                listStepSMSbanking.setVisibility(View.GONE);
                khususSMSbanking.setVisibility(View.GONE);
            }
        });

        LinearLayout layoutibanking = findViewById(R.id.layoutibanking);
        ImageView ivDetailibanking = findViewById(R.id.ivDetailibanking);
        View listStepibanking = findViewById(R.id.listStepibanking);
        listStepibanking.setVisibility(View.GONE);
        layoutibanking.setOnClickListener(v -> {
            if (ivDetailibanking.getRotation() == 90) {
                ivDetailibanking.setRotation(270);
                listStepibanking.setVisibility(View.VISIBLE);
            } else if (ivDetailibanking.getRotation() == 270) {
                ivDetailibanking.setRotation(90);
                listStepibanking.setVisibility(View.GONE);
            }
        });

        LinearLayout layoutOutlet = findViewById(R.id.layoutOutlet);
        ImageView ivDetailOutlet = findViewById(R.id.ivDetailOutlet);
        View listStepOutlet = findViewById(R.id.listStepOutlet);
        listStepOutlet.setVisibility(View.GONE);
        layoutOutlet.setOnClickListener(v -> {
            if (ivDetailOutlet.getRotation() == 90) {
                ivDetailOutlet.setRotation(270);
                listStepOutlet.setVisibility(View.VISIBLE);
            } else if (ivDetailOutlet.getRotation() == 270) {
                ivDetailOutlet.setRotation(90);
                listStepOutlet.setVisibility(View.GONE);
            }
        });

        LinearLayout layoutAgen46 = findViewById(R.id.layoutAgen46);
        ImageView ivDetailAgen46 = findViewById(R.id.ivDetailAgen46);
        View listStepAgen46 = findViewById(R.id.listStepAgen46);
        listStepAgen46.setVisibility(View.GONE);
        layoutAgen46.setOnClickListener(v -> {
            if (ivDetailAgen46.getRotation() == 90) {
                ivDetailAgen46.setRotation(270);
                listStepAgen46.setVisibility(View.VISIBLE);
            } else if (ivDetailAgen46.getRotation() == 270) {
                ivDetailAgen46.setRotation(90);
                listStepAgen46.setVisibility(View.GONE);
            }
        });

        LinearLayout layoutAtmBersama = findViewById(R.id.layoutAtmBersama);
        ImageView ivDetailBersama = findViewById(R.id.ivDetailBersama);
        View listStepAtmBersama = findViewById(R.id.listStepAtmBersama);
        listStepAtmBersama.setVisibility(View.GONE);
        layoutAtmBersama.setOnClickListener(v -> {
            if (ivDetailBersama.getRotation() == 90) {
                ivDetailBersama.setRotation(270);
                listStepAtmBersama.setVisibility(View.VISIBLE);
            } else if (ivDetailBersama.getRotation() == 270) {
                ivDetailBersama.setRotation(90);
                listStepAtmBersama.setVisibility(View.GONE);
            }
        });

        // Same toggle with an extra note, as in the SMS banking section.
        LinearLayout layoutAtmLain = findViewById(R.id.layoutAtmLain);
        ImageView ivDetailLain = findViewById(R.id.ivDetailLain);
        View listStepAtmLain = findViewById(R.id.listStepAtmLain);
        TextView khususATMbankLain = findViewById(R.id.khususATMbankLain);
        listStepAtmLain.setVisibility(View.GONE);
        khususATMbankLain.setVisibility(View.GONE);
        layoutAtmLain.setOnClickListener(v -> {
            if (ivDetailLain.getRotation() == 90) {
                ivDetailLain.setRotation(270);
                listStepAtmLain.setVisibility(View.VISIBLE);
                khususATMbankLain.setVisibility(View.VISIBLE);
            } else if (ivDetailLain.getRotation() == 270) {
                ivDetailLain.setRotation(90);
                listStepAtmLain.setVisibility(View.GONE);
                khususATMbankLain.setVisibility(View.GONE);
            }
        });

        // Last section, with the plain toggle and no extra note.
        LinearLayout layoutOVO = findViewById(R.id.layoutOVO);
        ImageView ivDetailOVO = findViewById(R.id.ivDetailOVO);
        View listStepOVO = findViewById(R.id.listStepOVO);
        listStepOVO.setVisibility(View.GONE);
        layoutOVO.setOnClickListener(v -> {
            if (ivDetailOVO.getRotation() == 90) {
                ivDetailOVO.setRotation(270);
                listStepOVO.setVisibility(View.VISIBLE);
            } else if (ivDetailOVO.getRotation() == 270) {
                ivDetailOVO.setRotation(90);
                listStepOVO.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads url in the WebView with JavaScript and DOM storage on and zoom controls off, and shows
     * a progress dialog while each page loads.
     */
    private void startWebView(String url) {
        WebViewClient client = new WebViewClient() {
            // Shared by the callbacks below; null means no dialog is currently up.
            ProgressDialog progressDialog;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays inside this WebView, and returning true marks the URL as
                // handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    // A dialog is created only when none exists, so repeated start events before a
                    // finish do not stack dialogs.
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(ActPaymentDetail.this);
                        progressDialog.setMessage("Loading...");
                        progressDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        // Cleared after dismissal so the next page start opens a new dialog.
                        // Exceptions in either callback are only printed.
                        progressDialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The client is set before loadUrl so that the first page load already goes through these
        // callbacks.
        sale.setWebViewClient(client);
        sale.getSettings().setJavaScriptEnabled(true);
        sale.getSettings().setDomStorageEnabled(true);
        sale.getSettings().setBuiltInZoomControls(false);
        sale.loadUrl(url);
    }

    /**
     * Takes a View so it fits a click-handler signature; it runs the default back handling.
     */
    public void viewBackClicked(View view) {
        super.onBackPressed();
    }
}
