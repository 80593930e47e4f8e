/*
 * Fixed set of 13 language entries, each with names, prompt texts and a flag drawable.
 * getLanguages lists them in display order, and defaultValue resolves the selection lazily from
 * the current app language code, falling back to English, then caches it in selectedLanguage.
 * setSelectedLanguage overwrites that cache directly.
 */
package unnamed;

import com.alvatra.bot.R;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LanguageProvider2 implements LanguageRepository {
    /**
     * Null until defaultValue resolves it or setSelectedLanguage stores a value.
     */
    public LanguageModel selectedLanguage;
    /**
     * Arguments run display name, region code, two-letter language code, screen title, prompt,
     * next label, save label, flag drawable; the last argument is false for every entry.
     */
    public final LanguageModel english = new LanguageModel("English", "US", "en", "Language", "Please choose your language", "Next", "Save changes", R.drawable.ic_lang_icon_usa, false);
    public final LanguageModel indonesian = new LanguageModel("Bahasa Indonesia", "ID", "id", "Bahasa", "Silakan pilih bahasa Anda", "Berikutnya", "Simpan perubahan", R.drawable.ic_lang_icon_indonesia, false);
    public final LanguageModel malay = new LanguageModel("Bahasa Melayu", "MY", "ms", "Bahasa", "Sila pilih bahasa anda", "Seterusnya", "Simpan perubahan", R.drawable.ic_lang_icon_malaysia, false);
    public final LanguageModel spanish = new LanguageModel("Español", "ES", "es", "Idioma", "Por favor elige tu idioma", "Siguiente", "Guardar cambios", R.drawable.ic_lang_icon_spain, false);
    public final LanguageModel thai = new LanguageModel("ไทย", "TH", "th", "ภาษา", "กรุณาเลือกภาษาของคุณ", "ถัดไป", "บันทึกการเปลี่ยนแปลง", R.drawable.ic_lang_icon_thailand, false);
    public final LanguageModel vietnamese = new LanguageModel("Tiếng Việt", "VN", "vi", "Ngôn ngữ", "Làm ơn chọn ngôn ngữ của bạn", "Kế tiếp", "Lưu thay đổi", R.drawable.ic_lang_icon_vietnam, false);
    public final LanguageModel chinese = new LanguageModel("中文", "CN", "zh", "语言", "请选择您的语言", "下一个", "保存更改", R.drawable.ic_lang_icon_china, false);
    public final LanguageModel turkish = new LanguageModel("Türkçe", "TR", "tr", "Dil", "Lütfen dilinizi seçiniz", "Sonraki", "Değişiklikleri kaydet", R.drawable.ic_lang_icon_turkey, false);
    public final LanguageModel korean = new LanguageModel("한국의", "KO", "ko", "언어", "귀하의 언어를 선택하십시오.", "다음", "변경사항 저장", R.drawable.ic_lang_icon_south_korea, false);
    public final LanguageModel hindi = new LanguageModel("हिन्दी", "IN", "hi", "भाषा", "कृपया अपनी भाषा चुनें", "अगला", "पुष्टि करें", R.drawable.ic_lang_icon_india, false);
    public final LanguageModel portuguese = new LanguageModel("Português do Brasil", "BR", "pt", "Idioma", "Por favor escolha o seu idioma", "Próximo", "Guardar cambios", R.drawable.ic_lang_icon_brazil, false);
    public final LanguageModel arabic = new LanguageModel("العربية", "AE", "ar", "اللغة", "يرجى اختيار لغتك", "التالي", "حفظ التغييرات", R.drawable.ic_lang_icon_arabic, false);
    public final LanguageModel tagalog = new LanguageModel("Tagalog", "PH", "tl", "Wika", "Mangyaring piliin ang iyong wika", "Susunod", "I-save ang mga pagbabago", R.drawable.ic_lang_icon_phillipines, false);

    @Override
    public final List<LanguageModel> getLanguages() {
        // A new list is built on each call, holding the same 13 instances in an order that differs
        // from field order, with English first.
        return CollectionsKt.listOf(new LanguageModel[]{this.english, this.hindi, this.chinese, this.indonesian, this.malay, this.thai, this.portuguese, this.korean, this.spanish, this.vietnamese, this.arabic, this.tagalog, this.turkish});
    }

    @Override
    public final LanguageModel defaultValue() {
        Object obj;
        LanguageModel language;
        // The search runs only when nothing is cached, so a value set earlier is kept even if the
        // app language changes.
        if (this.selectedLanguage == null) {
            // pick the language matching the current app language code
            Iterator<LanguageModel> it = getLanguages().iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    // The first entry whose two-letter code equals the current code wins; for
                    // example "tr" selects turkish.
                    if (Intrinsics.areEqual(((LanguageModel) obj).getLanguageTwoLettersLanguageCode(), AppLanguage.INSTANCE.currentLanguageCode())) {
                        break;
                    }
                } else {
                    // No match leaves obj null, so selectedLanguage becomes null until the
                    // fallback below.
                    obj = null;
                    break;
                }
            }
            this.selectedLanguage = (LanguageModel) obj;
        }
        LanguageModel language2 = this.selectedLanguage;
        // Example: a current code of "de" matches no entry and falls back to english.
        if (language2 == null) {
            language = this.english;
        } else {
            language = language2;
        }
        // Caching the result means later calls skip the search entirely.
        this.selectedLanguage = language;
        Intrinsics.checkNotNull(language);
        return language;
    }

    @Override
    public final void setSelectedLanguage(LanguageModel languageModel) {
        // Passing null clears the cache, so the next defaultValue call searches again.
        this.selectedLanguage = languageModel;
    }
}
