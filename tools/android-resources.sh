#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar. It unpacks each AAR's
# classes into target/classes, turns the committed R ids (src/main/ids) into aapt public ids so that
# every R class and the apk keep those numbers, lets aapt make R and target/resources.ap_, and points
# Robolectric at that apk.
set -euo pipefail
base=$1
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
rm -rf "$target/aar-x" "$target/ids-res"
mkdir -p "$target/aar-x"

res=()
packages=()
for aar in "$target"/aar/*.aar; do
    dir=$target/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 takes <item type="id"/> where some libraries write <id/>.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

# One <public/> per committed constant, and each pinned id declared, since aapt checks public ids
# before it collects @+id.
ids=$target/ids-res/values
mkdir -p "$ids"
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    for pair in 'id:com/draverel/messengerprivate/R$id.java' 'dimen:androidx/appcompat/R$dimen.java' \
            'drawable:androidx/appcompat/R$drawable.java'; do
        awk -v type="${pair%%:*}" '
            match($0, /public static final int [A-Za-z0-9_]+ = [0-9]+;/) {
                split(substr($0, RSTART, RLENGTH - 1), f, " ")
                printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, f[5], f[7]
                if (type == "id") printf "    <item type=\"id\" name=\"%s\"/>\n", f[5]
            }' "$base/src/main/ids/${pair#*:}"
    done
    echo '</resources>'
} > "$ids/public.xml"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    -S "$target/ids-res" "${res[@]}" -I "$framework" -J "$target/generated-sources/r" \
    --extra-packages "$extra" -F "$target/resources.ap_"

printf "android_resource_apk=%s\nandroid_merged_manifest=%s\n" "$target/resources.ap_" "$base/src/main/AndroidManifest.xml" > "$target/test-classes/com/android/tools/test_config.properties"
