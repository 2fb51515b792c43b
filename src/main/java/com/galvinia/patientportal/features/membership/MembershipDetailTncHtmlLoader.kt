/*
 * Renders a membership package's benefits, usage instructions and terms in the fragment's WebView.
 * The response's three text fields are dropped into a fixed HTML page whose inline stylesheet sets
 * fonts, spacing and list styling. The page is loaded with the app's assets folder as its base, so
 * the stylesheet's relative font files can be found. A null response, null data or a null field
 * still produces the page, with a dash in place of the missing text.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.data.entity.response.MembershipPackageDetailResponse

/**
 * Holds the fragment and reaches its WebView through the fragment's binding on each call.
 */
internal class MembershipDetailTncHtmlLoader(
    private val fragment: MembershipDetailTncFragment,
) {

    /**
     * Nothing here suspends. Each call rebuilds the whole page from the given response and reloads
     * the WebView, replacing whatever it showed before.
     */
    suspend operator fun invoke(response: MembershipPackageDetailResponse?) {
        // The binding supplies webviewDetailTnc, the only view this loader touches. In the page
        // built below, the viewport meta tag fixes the scale at 1.0 and turns off user zoom.
        // Unordered lists swap their default bullets for 6px green circles drawn by a ::before
        // rule, and ordered list markers are coloured green.
        with(fragment.binding) {
            // The three ${...} expressions are the only Kotlin interpolations in this raw string;
            // everything else, backslashes included, reaches the page as written. The benefit,
            // howToUse and tnc values are inserted unescaped, so any markup they carry renders as
            // HTML under these styles. Each falls back to "-" when the response, its data or the
            // field is null. For example, data with benefit "<p>Free check-up</p>" and a null tnc
            // shows that paragraph under the first heading and a dash under the last. The section
            // headings are h4, which the h3,h4 rule makes bold with no bottom margin.
            val aboutUsHtml = """<html>
          <head>
            <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>
            <style type="text/css">
                @font-face
                                {
                                    font-family: 'Roboto';
                                    font-weight: normal;
                                    src: url(Roboto-Regular.ttf);
                                }
                                @font-face
                                {
                                    font-family: 'Roboto';
                                    font-weight: 500;
                                    src: url(Roboto-Medium.ttf);
                                }
                                @font-face
                                {
                                    font-family: 'Roboto';
                                    font-weight: bold;
                                    src: url(Roboto-Bold.ttf);
                                }
                                @font-face
                                {
                                    font-family: 'Roboto';
                                    font-weight: 200;
                                    src: url(Roboto-Italic.ttf);
                                    font-style: italic;
                                }
                                body
                                {
                                    font-family: 'Roboto';
                                    margin-top: 1.5rem;
                                    margin-left: 1.5rem;
                                    margin-right: 1.5rem;
                                    margin-bottom: 1.5rem;
                                    color: #464646;
                                }
                                h1,h2
                                {
                                    font-family: 'Roboto';
                                    font-size: \(fontSizeH1H2)rem;
                                    line-height: 1.8;
                                    font-weight: 500;
                                }
                                h3,h4
                                {
                                    font-family: 'Roboto';
                                    font-weight: bold;
                                    font-size: \(fontSizeH3H4)rem;
                                    line-height: 1.8;
                                    margin-bottom: 0;
                                }
                                h5, h6
                                {
                                    font-family: 'Roboto';
                                    font-weight: normal;
                                    font-size: \(fontSizeH5H6)rem;
                                    line-height: 1.8;
                                    margin-bottom: 0.8rem;
                                }
                                ul, ol
                                {
                                    font-family: 'Roboto';
                                    font-weight: normal;
                                    font-size: \(fontSizeUl)rem;
                                    line-height: 1.8;
                                    padding: 0;
                                    margin: 0;
                                    margin-top: 0.4rem;
                                }
                                li
                                {
                                    display: list-item;
                                    padding: 0;
                                    margin: 0 0 0.5rem 0;
                                    color: #464646;
                                    position: relative;
                                    margin-left: 1.25rem;
                                }
                                ul
                                {
                                    list-style: none; /* Remove default bullets */
                                }
                                ul li:before { /* the custom styled bullets */
                                  background-color: #009631;
                                  border-radius: 50%;
                                  content: "";
                                  display: inline-block;
                                  margin-left: -1.2em;
                                  margin-right: 0.7em;
                                  margin-bottom: 0.2em;
                                  height: 6px;
                                  width: 6px;
                                }
                                ol li::marker {
                                    color: #009631;
                                }
                                p
                                {
                                   margin-top: 5px !important;
                                   margin-bottom: 10px !important;
                                   font-family: 'Roboto';
                                   font-weight: normal;
                                   font-size: \(fontSizeP)rem;
                                   line-height: 1.8;
                                }
                                a:link, a:visited
                                {
                                    color: #464646;
                                    text-decoration: none;
                                }
                                figure
                                {
                                    position:relative;
                                    margin-bottom: 1rem;
                                }
                                figcaption {
                                    color: #36454F;
                                    font-family: 'Roboto';
                                    font-size: \(fontSizeFigcaption)rem;
                                    font-style: italic;
                                    text-align:center;
                                    line-height: 1.8;
                               }
                                @media screen and (max-width: \(Constants.screenWidth)px) {
                                    iframe {
                                        max-width: 100% !important;
                                        width: auto !important;
                                        height: auto !important;
                                    }
                                }
            </style>
          </head>
            <body>
            <h4>Manfaat</h4>
            ${response?.data?.benefit ?: "-"}
            <h4>Cara Penggunaan</h4>
            ${response?.data?.howToUse ?: "-"}
            <h4>Syarat dan Ketentuan</h4>
            ${response?.data?.tnc ?: "-"}
            </body>
        </html>"""
            // With no rule setting the root font size, rem units resolve against this default. A
            // value of 14 makes the 1.5rem body margins 21px on each side.
            webviewDetailTnc.settings.defaultFontSize = 14
            // The asset base URL resolves url(Roboto-Regular.ttf) and the other font files against
            // the root of the app's assets folder. The final null leaves no history URL.
            webviewDetailTnc.loadDataWithBaseURL(
                "file:///android_asset/",
                aboutUsHtml,
                "text/html",
                "charset=UTF-8",
                null,
            )
        }
    }
}
