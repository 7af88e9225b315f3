/*
 * Presents several drop-down lists of legal texts and, as soon as the user picks a recognised
 * entry, hands that choice back to the activity that started this one and closes. Each spinner
 * gets its own anonymous listener that compares the selected label with a fixed set of strings. On
 * a match it builds an empty Intent carrying a "site" URL and an "abanome" label, sets it with
 * RESULT_OK and calls finish(). A free-text search handler returns the same two extras, built from
 * a search URL. The listeners are registered once in onCreate after the layout is set, and the
 * other public View-taking methods show a toast, close without a result, or write to a text view.
 */
package com.galbevo.digimecum.digimecummobile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Its output only reaches a caller that started it for a result. Every path that produces data
 * ends in setResult followed by finish, so the caller gets data only when a label comparison
 * matches or the search handler runs.
 */
public class MyActivity2 extends Activity {
	/**
	 * Sets the layout and attaches one listener per spinner. No state is kept in fields: each
	 * listener reaches its spinner through a final local captured by the anonymous class, which is
	 * why those locals are declared final.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The framework requires super.onCreate to be called; leaving it out throws once onCreate
		// returns.
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below, because until the layout is set those lookups
		// return null and the setOnItemSelectedListener calls would throw a NullPointerException.
		setContentView(R.layout.activity_my_activity2);

// Menu Constituição Federal

		final Spinner Spn2 = (Spinner) findViewById(R.id.spinner2);
		// Android also calls onItemSelected by itself when the spinner is first laid out with its
		// default entry, not only on user taps. That default entry must therefore not equal any
		// label tested here, or the activity would return a result and close as soon as it opens.
		Spn2.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, 
					int position, long id) {
				// The cast assumes the spinner's adapter holds Strings; any other item type throws
				// ClassCastException. Inside this callback the selected item is the one at the
				// position argument.
				String Spn2selitem = (String) Spn2.getSelectedItem();

				// Labels are compared with equals, so they must match the spinner entries exactly,
				// including accents, case and spacing. An entry that differs by one character
				// matches nothing, and the selection is silently ignored with the activity left
				// open.
				if (Spn2selitem.equals("Constituição Federal")) {
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/constituicao/constituicao.htm");
					intent.putExtra("abanome", "CF");
					// setResult only stores the code and Intent. The caller receives them, as
					// RESULT_OK plus the "site" and "abanome" extras, after this activity
					// finishes.
					setResult(RESULT_OK, intent);
					// finish() schedules the activity to close but does not return from this
					// method, so the if checks below still run. Only one label can equal the
					// selected string, so they do nothing. If two blocks tested the same label,
					// the later setResult would replace the earlier one and its extras would be
					// delivered.
					finish();
				}
				
				// Uses the same URL as the previous block plus a fragment, so the caller receives
				// the same page pointed at an anchor rather than a different document.
				if (Spn2selitem.equals("ADCT")) {
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/constituicao/constituicao.htm#adct");
					intent.putExtra("abanome", "ADCT");
					setResult(RESULT_OK, intent);
					finish();
				}
				
				if (Spn2selitem.equals("Emendas Constitucionais")) {
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/constituicao/Emendas/Emc/quadro_emc.htm");
					intent.putExtra("abanome", "EC´s");
					setResult(RESULT_OK, intent);
					finish();
				}
				
			}
			// Nothing happens when the selection is cleared: no result is set and the activity
			// stays open.
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});

// Menu Leis Administrativas

		final Spinner Spn3 = (Spinner) findViewById(R.id.spinner3);
		// Same pattern as the first spinner, with fifteen independent label checks, each returning
		// a URL and short label and then closing the activity.
		Spn3.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, 
					int position, long id) {
				// As with every spinner here, the entry shown at startup must not be one of these
				// labels, since the automatic first callback would otherwise end the activity at
				// once.
				String Spn3selitem = (String) Spn3.getSelectedItem();

				if (Spn3selitem.equals("Decreto 3.365/41 - Desapropriação por Utilidade Pública")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/decreto-lei/del3365.htm");
					intent.putExtra("abanome", "DL3.365");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn3selitem.equals("Lei 4.132/62 - Desapropriação por Interesse Social")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l4132.htm");
					intent.putExtra("abanome", "L4.132");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn3selitem.equals("Lei 8.112/90 - Servidores Públicos Civis da União")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8112cons.htm");
					intent.putExtra("abanome", "L8.112");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn3selitem.equals("Lei 8.429/92 - Improbidade Administrativa")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8429.htm");
					intent.putExtra("abanome", "L8.429");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn3selitem.equals("Lei 8.629/93 - Desapropriação para Reforma Agrária")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8629.htm");
					intent.putExtra("abanome", "L8.629");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn3selitem.equals("Lei 8.666/93 - Licitações")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8666cons.htm");
					intent.putExtra("abanome", "L8.666");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn3selitem.equals("Lei 8.987/95 - Concessão e Permissão")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8987cons.htm");
					intent.putExtra("abanome", "L8.987");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn3selitem.equals("Lei 9.637/98 - Organizações Sociais")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l9637.htm");
					// The "abanome" value is not always built from the law number; here and in
					// several other blocks it is an acronym, so the caller cannot parse a number
					// out of it.
					intent.putExtra("abanome", "OS");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn3selitem.equals("Lei 9.784/99 - Processo Administrativo")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l9784.htm");
					intent.putExtra("abanome", "PA");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn3selitem.equals("Lei 9.790/99 - OSCIP")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l9790.htm");
					intent.putExtra("abanome", "OSCIP");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn3selitem.equals("Lei 10.520/02 - Pregão")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/2002/l10520.htm");
					intent.putExtra("abanome", "Pregão");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn3selitem.equals("Lei 11.079/04 - Parceria Público-Privada")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2004-2006/2004/lei/l11079.htm");
					intent.putExtra("abanome", "PPP");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn3selitem.equals("Lei 11.107/05 - Consórcios Públicos")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2004-2006/2005/lei/l11107.htm");
					intent.putExtra("abanome", "L11.107");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn3selitem.equals("Lei 12.462/11 - Regime Diferenciado de Contratações")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2011-2014/2011/Lei/L12462.htm");
					intent.putExtra("abanome", "RDC");
					setResult(RESULT_OK, intent);
					finish();
				}
				
				if (Spn3selitem.equals("Lei 12.846/13 - Lei Anticorrupção")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2011-2014/2013/lei/l12846.htm");
					intent.putExtra("abanome", "L12.846");
					setResult(RESULT_OK, intent);
					finish();
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});

// Menu Leis Civis

		final Spinner Spn41 = (Spinner) findViewById(R.id.spinner41);
		// Four entries are recognised here; any other selection leaves the activity open with no
		// result set.
		Spn41.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String Spn41selitem = (String) Spn41.getSelectedItem();

				// For code entries the label sent back is a short abbreviation of the entry, e.g.
				// selecting "Código Civil" returns "CC" as "abanome".
				if (Spn41selitem.equals("Código Civil")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/2002/l10406.htm");
					intent.putExtra("abanome", "CC");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn41selitem.equals("Código de Processo Civil")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l5869.htm");
					intent.putExtra("abanome", "CPC");
					setResult(RESULT_OK, intent);
					finish();
				}

				// This entry and the older procedure code above are distinct labels, so each
				// returns its own URL and they never conflict.
				if (Spn41selitem.equals("Novo CPC 2015")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_Ato2015-2018/2015/Lei/L13105.htm");
					intent.putExtra("abanome", "CPC 2015");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn41selitem.equals("LINDB")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/decreto-lei/Del4657.htm");
					intent.putExtra("abanome", "LINDB");
					setResult(RESULT_OK, intent);
					finish();
				}

			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});

// Menu Leis Penais

		final Spinner Spn42 = (Spinner) findViewById(R.id.spinner42);
		// Same structure for four entries. The comparison is exact, so an entry with a trailing
		// space in the list would never be reached.
		Spn42.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String Spn42selitem = (String) Spn42.getSelectedItem();

				if (Spn42selitem.equals("Código Penal")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/decreto-lei/Del2848.htm");
					intent.putExtra("abanome", "CP");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn42selitem.equals("Código de Processo Penal")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/decreto-lei/del3689.htm");
					intent.putExtra("abanome", "CPP");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn42selitem.equals("Lei de Execução Penal")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l7210.htm");
					intent.putExtra("abanome", "LEP");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn42selitem.equals("Contravenções Penais")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/decreto-lei/del3688.htm");
					intent.putExtra("abanome", "Contravenções");
					setResult(RESULT_OK, intent);
					finish();
				}

			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});

// Menu Leis Gerais

		final Spinner Spn5 = (Spinner) findViewById(R.id.spinner5);
		// This is the longest list, with fifty-one checks. All of them run on every selection,
		// even after a match, because they are separate ifs rather than an else-if chain. Each
		// costs one string comparison.
		Spn5.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String Spn5selitem = (String) Spn5.getSelectedItem();

				// Some entries in this list are already abbreviations, and for these the label
				// sent back is the same string: "CDC" returns "CDC".
				if (Spn5selitem.equals("CDC")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8078.htm");
					intent.putExtra("abanome", "CDC");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("CLT")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/decreto-lei/del5452.htm");
					intent.putExtra("abanome", "CLT");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("CPM")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/decreto-lei/del1001.htm");
					intent.putExtra("abanome", "CPM");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("CPPM")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/decreto-lei/del1002.htm");
					intent.putExtra("abanome", "CPPM");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("CTB")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l9503.htm");
					intent.putExtra("abanome", "CTB");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("CTN")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l5172.htm");
					intent.putExtra("abanome", "CTN");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Código Comercial")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l0556-1850.htm");
					intent.putExtra("abanome", "CCom");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Código Eleitoral")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l4737.htm");
					intent.putExtra("abanome", "CE");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Código Florestal")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2011-2014/2012/lei/l12651.htm");
					intent.putExtra("abanome", "CFlor");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("LC 35/79 - LOMAN")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/lcp/lcp35.htm");
					intent.putExtra("abanome", "LOMAN");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("LC 64/90 - Inelegibilidades")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/lcp/lcp64.htm");
					intent.putExtra("abanome", "LC64/90");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("LC 73/93 - AGU")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/lcp/lcp73.htm");
					intent.putExtra("abanome", "AGU");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("LC 80/94 - Defensoria Pública")){
				Intent intent = new Intent(); 
				intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/lcp/Lcp80.htm");
				// Labels may contain spaces and non-ASCII letters, so the caller receives
				// "abanome" as free display text.
				intent.putExtra("abanome", "Defensoria Pública");
				setResult(RESULT_OK, intent);
				finish();
				}

				if (Spn5selitem.equals("LC 101/00 - Lei de Responsabilidade Fiscal")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/lcp/lcp101.htm");
					intent.putExtra("abanome", "LRF");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("LC 123/06 - ME e EPP")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/lcp/lcp123.htm");
					intent.putExtra("abanome", "ME/EPP");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("LC 142/13 - Aposentadoria Especial de Portadores de Deficiência")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/Leis/LCP/Lcp142.htm");
					intent.putExtra("abanome", "LC142/13");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Decreto 6.514/08 - Infrações e Sanções administrativas ao meio ambiente")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2007-2010/2008/decreto/D6514.htm");
					intent.putExtra("abanome", "Dec6514");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 1.521/51 - Crimes contra a Economia Popular")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l1521.htm");
					intent.putExtra("abanome", "L1.521");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 4.717/65 - Ação Popular")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l4717.htm");
					intent.putExtra("abanome", "Ação Pop.");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 4.898/65 - Abuso de Autoridade")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l4898.htm");
					intent.putExtra("abanome", "Abuso de Autoridade");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 6.404/76 - Sociedades por Ações")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l6404consol.htm");
					intent.putExtra("abanome", "SA");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 6.830/80 - Lei de Execução Fiscal")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l6830.htm");
					intent.putExtra("abanome", "LEF");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 6.938/81 - PNMA")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l6938.htm");
					intent.putExtra("abanome", "PNMA");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 7.347/85 - ACP")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l7347compilada.htm");
					intent.putExtra("abanome", "ACP");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 8.036/90 - FGTS")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8036consol.htm");
					intent.putExtra("abanome", "FGTS");
					setResult(RESULT_OK, intent);
					finish();
				}
				
				if (Spn5selitem.equals("Lei 8.038/90 - Procedimento perante STJ e STF")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8038.htm");
					intent.putExtra("abanome", "L8.038");
					setResult(RESULT_OK, intent);
					finish();
				}
				
				if (Spn5selitem.equals("Lei 8.069/90 - ECA")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8069.htm");
					intent.putExtra("abanome", "ECA");
					setResult(RESULT_OK, intent);
					finish();
				}
				
				if (Spn5selitem.equals("Lei 8.072/90 - Crimes Hediondos")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8072.htm");
					intent.putExtra("abanome", "Hediondos");
					setResult(RESULT_OK, intent);
					finish();
				}
				
				if (Spn5selitem.equals("Lei 8.212/91 - Plano de Custeio")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8212cons.htm");
					intent.putExtra("abanome", "Custeio");
					setResult(RESULT_OK, intent);
					finish();
				}
				
				if (Spn5selitem.equals("Lei 8.213/91 - Plano de Benefícios")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8213cons.htm");
					intent.putExtra("abanome", "Benefícios");
					setResult(RESULT_OK, intent);
					finish();
				}
				
				if (Spn5selitem.equals("Lei 8.625/93 - LONMP")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8625.htm");
					intent.putExtra("abanome", "LONMP");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 8.742/93 - LOAS")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8742.htm");
					intent.putExtra("abanome", "LOAS");
					setResult(RESULT_OK, intent);
					finish();
				}
				
				if (Spn5selitem.equals("Lei 8.906/94 - Estatuto da OAB")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l8906.htm");
					intent.putExtra("abanome", "OAB");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 9.096/95 - Partidos Políticos")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l9096.htm");
					intent.putExtra("abanome", "L9.096");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 9.099/95 - Juizado Especial Cível")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l9099.htm");
					intent.putExtra("abanome", "JEC");
					setResult(RESULT_OK, intent);
					finish();
				}
				
				if (Spn5selitem.equals("Lei 9.296/96 - Lei de Interceptação Telefônica")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l9296.htm");
					intent.putExtra("abanome", "L9.296");
					setResult(RESULT_OK, intent);
					finish();
				}
				
				if (Spn5selitem.equals("Lei 9.455/97 - Crimes de Tortura")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l9455.htm");
					intent.putExtra("abanome", "Tortura");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 9.605/98 - Crimes Ambientais")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l9605.htm");
					intent.putExtra("abanome", "L9.605");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 9.985/00 - Sistema Nacional de Unidade de Conservação")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/l9985.htm");
					intent.putExtra("abanome", "SNUC");
					setResult(RESULT_OK, intent);
					finish();
				}
				
				if (Spn5selitem.equals("Lei 10.259/01 - Juizado Especial Federal")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/leis_2001/l10259.htm");
					intent.putExtra("abanome", "JEF");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 10.826/03 - Estatuto do Desarmamento")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/2003/l10.826.htm");
					intent.putExtra("abanome", "L10.826");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 10.741/03 - Estatuto do Idoso")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/leis/2003/l10.741.htm");
					intent.putExtra("abanome", "Idoso");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 11.101/05 - Falência")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2004-2006/2005/lei/l11101.htm");
					intent.putExtra("abanome", "Falência");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 11.105/05 - Lei de Biosegurança")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2004-2006/2005/lei/l11105.htm");
					intent.putExtra("abanome", "Bioseg.");
					setResult(RESULT_OK, intent);
					finish();
				}				

				if (Spn5selitem.equals("Lei 11.340/06 - Maria da Penha")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2004-2006/2006/lei/l11340.htm");
					intent.putExtra("abanome", "L11.340");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 11.343/06 - Drogas")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2004-2006/2006/lei/l11343.htm");
					intent.putExtra("abanome", "Drogas");
					setResult(RESULT_OK, intent);
					finish();
				}

				// The same "abanome" value, SumVinc, is also sent by the first entry of the
				// precedents spinner below with a different URL. A caller therefore cannot tell
				// the two apart by "abanome" alone; only "site" distinguishes them.
				if (Spn5selitem.equals("Lei 11.417/06 - Súmulas Vinculantes")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2004-2006/2006/lei/l11417.htm");
					intent.putExtra("abanome", "SumVinc");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 12.016/09 - Mandado de Segurança")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2007-2010/2009/lei/l12016.htm");
					intent.putExtra("abanome", "MS");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 12.153/09 - Juizado Especial da Fazenda Pública")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_Ato2007-2010/2009/Lei/L12153.htm");
					intent.putExtra("abanome", "JEFP");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn5selitem.equals("Lei 12.594/12 - SINASE")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2011-2014/2012/lei/l12594.htm");
					intent.putExtra("abanome", "SINASE");
					setResult(RESULT_OK, intent);
					finish();
				}
				if (Spn5selitem.equals("Lei 12.850/13 - Organizações Criminosas")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.planalto.gov.br/ccivil_03/_ato2011-2014/2013/lei/l12850.htm");
					intent.putExtra("abanome", "Org.Crim.");
					setResult(RESULT_OK, intent);
					finish();
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});

// Menu Sumulas

		final Spinner Spn6 = (Spinner) findViewById(R.id.spinner6);
		// Entries here point to court websites rather than statute pages, but the result sent to
		// the caller has the same two extras.
		Spn6.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String Spn6selitem = (String) Spn6.getSelectedItem();

				if (Spn6selitem.equals("Súmulas Vinculantes")){
					Intent intent = new Intent(); 
					// This URL carries its own query string and is passed as is, so it must
					// already be valid and encoded.
					intent.putExtra("site", "http://www.stf.jus.br/portal/cms/verTexto.asp?servico=jurisprudenciaSumulaVinculante");
					intent.putExtra("abanome", "SumVinc");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn6selitem.equals("Súmulas do STF")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.stf.jus.br/portal/cms/verTexto.asp?servico=jurisprudenciaSumula");
					intent.putExtra("abanome", "STF");
					setResult(RESULT_OK, intent);
					finish();
				}

				if (Spn6selitem.equals("Súmulas do STJ")){
					Intent intent = new Intent(); 
					// Unlike the other entries, this one points at a search page root rather than
					// a specific text.
					intent.putExtra("site", "http://www.stj.jus.br/SCON/");
					intent.putExtra("abanome", "STJ");
					setResult(RESULT_OK, intent);
					finish();
				}
				
				if (Spn6selitem.equals("Súmulas do TST")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.tst.jus.br/sumulas");
					intent.putExtra("abanome", "TST");
					setResult(RESULT_OK, intent);
					finish();
				}
				 
				if (Spn6selitem.equals("Orientações Jurisprudenciais do TST")){
					Intent intent = new Intent(); 
					intent.putExtra("site", "http://www.tst.jus.br/ojs");
					intent.putExtra("abanome", "OJ`s");
					setResult(RESULT_OK, intent);
					finish();
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});


// Selecting an item in this menu triggers no action

		final Spinner Spn7 = (Spinner) findViewById(R.id.spinner7);
		// A listener is registered, but its callback sets no result and never finishes, so
		// whatever is chosen here the activity stays open and the caller receives nothing.
		Spn7.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, 
					int position, long id) {
				String selectedItem = (String) Spn7.getSelectedItem();

			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});



	}




	/**
	 * Fills the action bar or overflow menu from the menu resource; returning true lets the menu
	 * be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.my_activity2, menu);
		return true;
	}

	/**
	 * Consumes the settings item and hands every other item to the base class implementation.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId(); 

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// Returning true marks the event as handled so it goes no further; no settings screen
			// is opened.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Public with a single View parameter, the signature Android needs for a handler named in a
	 * layout's onClick attribute. It only shows a long toast saying the function is exclusive to a
	 * PRO version; it neither sets a result nor finishes.
	 */
	public void avisaPro(View view) {
		// Built from the application context, so the toast is not tied to this activity's window.
		Toast.makeText(getApplicationContext(), 
				"Esta função é exclusiva da versão PRO. Adquira agora mesmo!",
				Toast.LENGTH_LONG).show();
	}


	/**
	 * Closes without calling setResult, so unless a result was set earlier the caller receives
	 * RESULT_CANCELED with no Intent data.
	 */
	public void navigateTest(View view) 
	{
		finish();
	}

	/**
	 * Looks up both views on every call rather than keeping them in fields, and writes to
	 * textView1 only when the first spinner's current item is exactly "CF".
	 */
	public void test(View view) 
	{
		TextView TxtView1 = (TextView) findViewById(R.id.textView1);
		Spinner Spn2 = (Spinner) findViewById(R.id.spinner2); 
		String selectedItem2 = (String) Spn2.getSelectedItem();
		// With the literal first, a null selection simply fails the test instead of throwing. "CF"
		// is compared with the displayed entry text, not with the "abanome" value of the same name
		// set by the listener, so the branch runs only if an entry is literally "CF".
		if ("CF".equals(selectedItem2))
			TxtView1.setText("http://1"); 
	}

	/**
	 * Turns the text typed in editText1 into a web-search URL and returns it with the same
	 * "site"/"abanome" extras as the spinners, so the caller needs no special case for searches.
	 */
	public void pesquisar(View view){
		EditText edittext1 = (EditText) findViewById(R.id.editText1);
		// Empty input is not rejected: the URL is built with an empty q value and the empty string
		// becomes the label.
		String editpesquisa = edittext1.getText().toString();
		Intent intent = new Intent();
		// Uri.encode percent-encodes the query, so typing Lei 8.666 gives q=Lei%208.666: the space
		// becomes %20 and the dot stays literal. The btnI and sitesearch parameters are fixed, the
		// latter naming the planalto.gov.br host.
		intent.putExtra("site", "https://www.google.com.br/search?btnI=42&q=" + Uri.encode(editpesquisa) + "&sitesearch=www.planalto.gov.br");
		// The raw typed text, not the encoded form, becomes the label, so accents and spaces reach
		// the caller unchanged.
		intent.putExtra("abanome", editpesquisa);
		setResult(RESULT_OK, intent);
		// finish() does not stop execution here, so the toast on the next line is still created
		// and shown.
		finish(); 
		// Built from the application context, so it can still appear after this activity has
		// closed and control is back with the caller.
		Toast.makeText(getApplicationContext(), "Aguarde, pesquisando a lei ''" +editpesquisa +"''...", Toast.LENGTH_LONG).show();
	}


}
